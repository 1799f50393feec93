/*
 * With the active network info cleared, each of the three downloading screens is expected to skip
 * its download and toast the no-connection message.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {
	@Test
	public void eachDownloadingScreenSaysSoWithoutANetwork() {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network is the condition under which every screen is expected to toast.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		for (Class<? extends Activity> screen : java.util.List.of(live.class, points.class, fixtures.class)) {
			// Reset so a toast left by the previous screen cannot satisfy this screen's check.
			ShadowToast.reset();
			Robolectric.buildActivity(screen).setup();
			assertEquals(screen.getName(), "Internet connection is not available in your phone. Kindly check!",
					ShadowToast.getTextOfLatestToast());
		}
	}
}
