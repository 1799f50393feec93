package wcc2011.ideagram.in;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import wcc2011.ideagram.in.stubs.FeedServer;

/** Runs a screen against the data server's stand-in, on feed files that the test writes. */
public abstract class FeedTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	FeedServer server;

	@Before
	public void startServer() throws IOException {
		server = new FeedServer(folder.getRoot().toPath());
	}

	@After
	public void stopServer() {
		server.close();
	}

	void serve(String feed, String body) throws IOException {
		Files.write(folder.getRoot().toPath().resolve(feed), body.getBytes(StandardCharsets.UTF_8));
	}

	/** Waits for the screen's download, which runs on AsyncTask's serial executor, then shows its result. */
	static void finishDownload() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The bitmap that an ImageView (or ImageButton) of the screen shows. */
	static Bitmap shown(Activity screen, int view) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(view)).getDrawable()).getBitmap();
	}
}
