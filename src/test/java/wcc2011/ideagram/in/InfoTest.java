/*
 * Opens the about screen the way the home menu does: it clicks the info button and starts the
 * intent that click fires. It then checks the heading and description text, and that close
 * finishes the screen.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
	@Test
	public void openedFromHomeShowsItsTextAndCloseFinishes() {
		WorldCupCricket home = Robolectric.buildActivity(WorldCupCricket.class).setup().get();
		home.findViewById(R.id.info).performClick();
		info screen = Robolectric.buildActivity(info.class, shadowOf(home).getNextStartedActivity()).setup().get();

		// The layout root is the content frame's first child, and its first two children are read
		// as the heading and the description.
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("World Cup Cricket 2011", ((TextView) layout.getChildAt(0)).getText().toString());
		assertTrue(((TextView) layout.getChildAt(1)).getText().toString().contains("points table"));
		screen.findViewById(R.id.close).performClick();
		assertTrue(screen.isFinishing());
	}
}
