/*
 * Shows a heading and a web page in a full-screen WebView. Both come from the launching Intent:
 * the first line of "param_string1" becomes the heading, and "param_string2" is the URL, loaded
 * 500 ms after a placeholder message. Two image buttons do the same thing, reloading the page and
 * showing a toast. The WebView's zoom controls are added at the bottom of the content frame but
 * start hidden.
 */
package wcc2011.ideagram.in;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class score extends Activity {
	ImageButton refresh,refreshbtn;
	String link;
	TextView head;
	WebView webview;
	/**
	 * Full width, its own height, held to the bottom edge; used when the zoom controls are added
	 * in onCreate.
	 */
	private static final FrameLayout.LayoutParams ZOOM_PARAMS =
		    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
		                                 FrameLayout.LayoutParams.WRAP_CONTENT,
		                                 Gravity.BOTTOM);
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.score);

		refresh=(ImageButton) findViewById(R.id.refresh);
		refreshbtn=(ImageButton) findViewById(R.id.refreshbtn);
		
		
		Bundle bun = getIntent().getExtras();
		String match=bun.getString("param_string1");
		link=bun.getString("param_string2");
		// For example, "Team A vs Team B\nQuarter final" gives the heading "Team A vs Team B"; a
		// value with no newline is used whole.
		String[] separated = match.split("\n"); 
		head = (TextView)findViewById(R.id.text); 
		head.setText(separated[0]);

		webview = (WebView) findViewById(R.id.webview);
 
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.loadData("<font size=2 color=#333333>Fetching current scores... Please wait... <br>It may take few seconds depending on your mobile internet connection speed.</font>", "text/html", "utf-8");

        // The default font size is read and written back unchanged, so this leaves the setting as
        // it was.
        int fontSize = webview.getSettings().getDefaultFontSize();
        
        final WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultFontSize(fontSize);
        
        Handler handler = new Handler();
        
        // The Handler belongs to the UI thread, so run executes there after 500 ms and reads link
        // at that time; until then the loadData placeholder is shown.
        handler.postDelayed(new Runnable() {
                public void run() {		
        				webview.loadUrl(link);
                }
        }, 500);
        
        
        // android.R.id.content is the frame holding the inflated layout, so the zoom view is
        // stacked over it.
        FrameLayout mContentView = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        
        
        final View zoom = webview.getZoomControls();
        
        mContentView.addView(zoom, ZOOM_PARAMS);
        
        // GONE hides the zoom view and lets it take no space.
        zoom.setVisibility(View.GONE);
        
        
        
        refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	webview.reload();
	            Toast toast = Toast.makeText(score.this, "re-loading...", Toast.LENGTH_LONG); 
	            toast.show();
			}
        });
        // Does the same as the refresh button.
        refreshbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            	webview.reload();
 	            Toast toast = Toast.makeText(score.this, "re-loading...", Toast.LENGTH_LONG); 
	            toast.show();
			}
        });
        
	}
}
