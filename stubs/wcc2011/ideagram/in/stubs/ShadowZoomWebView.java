/*
 * Stand-in for a device's WebView engine, which Robolectric lacks: getZoomControls() gives a plain
 * View while the settings support zoom, as a device's WebView does, instead of Robolectric's null.
 * Named in src/test/resources/robolectric.properties.
 */
package wcc2011.ideagram.in.stubs;

import android.view.View;
import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowZoomWebView extends ShadowWebView {
	@RealObject WebView webView;

	@Implementation
	protected View getZoomControls() {
		return getSettings().supportZoom() ? new View(webView.getContext()) : null;
	}
}
