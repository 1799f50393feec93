/*
 * Checks the fixtures screen on feeds it serves. A full feed of 28 '~'-separated fields puts each
 * flag bitmap and team label in its own slot. A blank or space-padded flag code still lets the
 * rest of the screen fill. A feed one field short leaves every flag and label as the layout had
 * them.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixturesTest extends FeedTest {
	/**
	 * Slot i here pairs with LABELS[i] and takes the i-th code and label pair of the feed.
	 */
	static final int[] FLAGS = {R.id.iq1, R.id.iq1a, R.id.iq2, R.id.iq2a, R.id.iq3, R.id.iq3a, R.id.iq4, R.id.iq4a,
			R.id.isf1, R.id.isf1a, R.id.isf2, R.id.isf2a, R.id.if1, R.id.if1a};
	static final int[] LABELS = {R.id.qt1, R.id.qt1a, R.id.qt2, R.id.qt2a, R.id.qt3, R.id.qt3a, R.id.qt4, R.id.qt4a,
			R.id.sft1, R.id.sft1a, R.id.sft2, R.id.sft2a, R.id.ft, R.id.fta};

	/** Flag codes 1 to 14 in order, each with the label "Team <code>". */
	static String feed(int fields) {
		StringBuilder feed = new StringBuilder();
		// Even fields are codes and odd fields are labels, so feed(4) gives "1~Team 1~2~Team 2~"
		// and feed(28) gives all fourteen pairs.
		for (int i = 0; i < fields; i++)
			feed.append(i % 2 == 0 ? String.valueOf(i / 2 + 1) : "Team " + (i / 2 + 1)).append('~');
		return feed.toString();
	}

	@Test
	public void fullFeedFillsEveryFlagAndLabelInItsPlace() throws Exception {
		serve("fixtures.php", feed(28));
		fixtures screen = Robolectric.buildActivity(fixtures.class).setup().get();
		finishDownload();

		for (int i = 0; i < 14; i++) {
			Bitmap flag = shown(screen, FLAGS[i]);
			// The flag must match, pixel for pixel, the bitmap selectMap returns for code i + 1,
			// the code the feed put in that slot.
			assertTrue(flag.sameAs(screen.selectMap(i + 1)));
			assertEquals("Team " + (i + 1), ((TextView) screen.findViewById(LABELS[i])).getText().toString());
		}
	}

	@Test
	public void blankOrSpacedFlagCodeStillFillsTheScreen() throws Exception {
		// The first code becomes empty and the second becomes " 2 ". "~2~" matches just once,
		// since "~12~" has a 1 before its 2.
		serve("fixtures.php", feed(28).replaceFirst("^1~", "~").replace("~2~", "~ 2 ~"));
		fixtures screen = Robolectric.buildActivity(fixtures.class).setup().get();
		finishDownload();

		// The slot with the blank code is expected to show no bitmap. The padded code still maps
		// to flag 2 and the last label still arrives, so one bad code does not stop the rest.
		assertNull(shown(screen, FLAGS[0]));
		Bitmap flag = shown(screen, FLAGS[1]);
		assertTrue(flag.sameAs(screen.selectMap(2)));
		assertEquals("Team 14", ((TextView) screen.findViewById(LABELS[13])).getText().toString());
	}

	@Test
	public void shortFeedFillsNothing() throws Exception {
		// 27 fields end with the last code, "14", and lack its label.
		serve("fixtures.php", feed(27));
		fixtures screen = Robolectric.buildActivity(fixtures.class).setup().get();
		finishDownload();

		for (int i = 0; i < 14; i++) {
			assertNull(((ImageView) screen.findViewById(FLAGS[i])).getDrawable());
			assertEquals("", ((TextView) screen.findViewById(LABELS[i])).getText().toString());
		}
	}
}
