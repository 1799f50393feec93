package wcc2011.ideagram.in;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lists the matches being played, one row each from a '~'-separated download of match text and
 * score page address pairs. A tap on a row opens that match in score.
 */
public class live extends Activity {
	String[] values;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.live);

		if(fixtures.isNetworkAvailable(this)) {
			new LongTimeConsumingOperation().execute("");
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(), "Internet connection is not available in your phone. Kindly check!", Toast.LENGTH_LONG); 
			toast.show();
		}
	}

	//   "~" - value separator: match text, then its score page address
	public class LongTimeConsumingOperation extends AsyncTask<String, Void, String>
	{
		@Override
		protected String doInBackground(String... params)
		{
			values = fixtures.DownloadText("http://cricket-data.example/temp/android/live.php").split("~");
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			findViewById(R.id.load).setVisibility(View.GONE);
			LinearLayout liveLayout = (LinearLayout) findViewById(R.id.liveLayout);
			// only complete pairs make a row
			for (int i = 0; i + 1 < values.length; i += 2) {
				final String match = values[i];
				final String link = values[i + 1];
				View row = getLayoutInflater().inflate(R.layout.livelist, liveLayout, false);
				((TextView) row.findViewById(R.id.matchItem)).setText(match);
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(v.getContext(), score.class);
						myIntent.putExtra("param_string1", match);
						myIntent.putExtra("param_string2", link);
						startActivity(myIntent);
					}
				});
				liveLayout.addView(row);
			}
			super.onPostExecute(result);
		}
	}
}
