/*
 * Starts score with a two-line match text and a page address, as live does. It checks the heading
 * and the wait page shown first. It checks that the page loads at 500 ms after creation and no
 * sooner. It checks that each refresh button reloads the web view and toasts.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
	static final String PAGE = "http://cricket-data.example/score/12.html";

	@Test
	public void headingIsFirstLineAndPageLoadsAfterHalfASecondThenEachButtonReloads() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), score.class)
				.putExtra("param_string1", "India v Australia\nIndia 250/3 (45 ov)")
				.putExtra("param_string2", PAGE);
		// Read before setup so the half-second is measured from creation.
		long created = SystemClock.uptimeMillis();
		score screen = Robolectric.buildActivity(score.class, intent).setup().get();
		ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webview));

		assertEquals("India v Australia", ((TextView) screen.findViewById(R.id.text)).getText().toString());
		assertTrue(web.getLastLoadData().data.contains("Please wait"));
		// setup() itself moves the clock on by a frame or two
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 499 - SystemClock.uptimeMillis()));
		assertNull(web.getLastLoadedUrl());
		// One more millisecond reaches 500 ms, when the page address is expected to load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(PAGE, web.getLastLoadedUrl());

		int[] buttons = {R.id.refresh, R.id.refreshbtn};
		for (int i = 0; i < buttons.length; i++) {
			ShadowToast.reset();
			screen.findViewById(buttons[i]).performClick();
			// Reload counts add up over the loop, so the second button is expected to bring the
			// total to 2.
			assertEquals(i + 1, web.getReloadInvocations());
			assertEquals("re-loading...", ShadowToast.getTextOfLatestToast());
		}
	}
}
