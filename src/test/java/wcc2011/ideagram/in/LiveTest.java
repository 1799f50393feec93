/*
 * Serves a live feed of two complete match and address pairs plus a lone trailing match text. It
 * checks that live hides its spinner and builds exactly two rows. It also checks that tapping the
 * second row opens score with that row's address and a heading from the match text.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends FeedTest {
	@Test
	public void listsEachCompleteMatchAndATapOpensItsScore() throws Exception {
		// The trailing "Kenya v Canada" has no address after it, so the i + 1 < values.length
		// bound in onPostExecute gives it no row.
		serve("live.php", "India v Australia\nIndia 250/3~http://cricket-data.example/s/1.html~"
				+ "England v Ireland\nIreland 329/7~http://cricket-data.example/s/2.html~Kenya v Canada");
		live screen = Robolectric.buildActivity(live.class).setup().get();
		finishDownload();

		assertEquals(View.GONE, screen.findViewById(R.id.load).getVisibility());
		LinearLayout rows = (LinearLayout) screen.findViewById(R.id.liveLayout);
		assertEquals(2, rows.getChildCount());
		assertEquals("India v Australia\nIndia 250/3", ((TextView) rows.getChildAt(0).findViewById(R.id.matchItem)).getText().toString());

		rows.getChildAt(1).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(score.class.getName(), started.getComponent().getClassName());
		assertEquals("http://cricket-data.example/s/2.html", started.getStringExtra("param_string2"));
		score match = Robolectric.buildActivity(score.class, started).setup().get();
		// Only the text before the newline is expected as the score heading.
		assertEquals("England v Ireland", ((TextView) match.findViewById(R.id.text)).getText().toString());
	}
}
