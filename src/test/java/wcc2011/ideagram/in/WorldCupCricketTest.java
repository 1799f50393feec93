/*
 * Launches the app from its launcher intent and checks the home menu. Building it is expected to
 * cancel a pending notification and set the window fullscreen. Each of its four buttons should
 * start its own screen.
 */
package wcc2011.ideagram.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the home menu. */
@RunWith(RobolectricTestRunner.class)
public class WorldCupCricketTest {
	@Test
	public void launcherOpensHomeMenuThatClearsNotificationsAndOpensEachScreen() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		// Posted first, so the later count of zero shows that the home screen cleared it.
		notifications.notify(1, new Notification());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Confirms the package's launch intent names WorldCupCricket before the screen is built
		// from it.
		assertEquals(WorldCupCricket.class.getName(), launch.getComponent().getClassName());

		WorldCupCricket home = Robolectric.buildActivity(WorldCupCricket.class, launch).setup().get();

		assertEquals(0, shadowOf(notifications).size());
		assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// buttons[i] is expected to start screens[i]. getNextStartedActivity removes each intent
		// it returns, so each check sees only the intent from its own click.
		int[] buttons = {R.id.ImageView01, R.id.ImageView02, R.id.ImageView03, R.id.info};
		Class<?>[] screens = {live.class, points.class, fixtures.class, info.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
