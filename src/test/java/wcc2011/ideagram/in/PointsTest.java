/*
 * Checks the group buttons of points against served feeds. With all fourteen lines, Group A shows
 * first. Each button swaps the seven lines, the heading and both button images. A thirteen-line
 * feed still sets the Group A heading and images but leaves the lines blank.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends FeedTest {
	static final int[] LINES = {R.id.con1, R.id.con2, R.id.con3, R.id.con4, R.id.con5, R.id.con6, R.id.con7};

	static String feed(int lines) {
		StringBuilder feed = new StringBuilder();
		for (int i = 0; i < lines; i++)
			feed.append(i < 7 ? "A" : "B").append(i % 7 + 1).append(" P6 W5 12pts~");
		return feed.toString();
	}

	/**
	 * An empty line prefix means every line should be blank. The selected group's button is
	 * expected to show its "in" drawable, compared as decoded bitmaps.
	 */
	static void assertShows(points screen, String group, String line, int imageA, int imageB) {
		assertEquals(group, ((TextView) screen.findViewById(R.id.groupname)).getText().toString());
		for (int i = 0; i < 7; i++)
			assertEquals(line.isEmpty() ? "" : line + (i + 1) + " P6 W5 12pts",
					((TextView) screen.findViewById(LINES[i])).getText().toString());
		assertTrue(shown(screen, R.id.groupa).sameAs(BitmapFactory.decodeResource(screen.getResources(), imageA)));
		assertTrue(shown(screen, R.id.groupb).sameAs(BitmapFactory.decodeResource(screen.getResources(), imageB)));
	}

	@Test
	public void showsGroupAThenBAndBackOnTheGroupButtons() throws Exception {
		serve("points.php", feed(14));
		points screen = Robolectric.buildActivity(points.class).setup().get();
		finishDownload();

		assertShows(screen, "Group A", "A", R.drawable.groupain, R.drawable.groupb);
		screen.findViewById(R.id.groupb).performClick();
		assertShows(screen, "Group B", "B", R.drawable.groupa, R.drawable.groupbin);
		screen.findViewById(R.id.groupa).performClick();
		assertShows(screen, "Group A", "A", R.drawable.groupain, R.drawable.groupb);
	}

	@Test
	public void shortFeedFillsNothing() throws Exception {
		// Thirteen pieces fail showGroup's values.length < 14 check, which returns only after it
		// has set the heading and images.
		serve("points.php", feed(13));
		points screen = Robolectric.buildActivity(points.class).setup().get();
		finishDownload();

		assertShows(screen, "Group A", "", R.drawable.groupain, R.drawable.groupb);
	}
}
