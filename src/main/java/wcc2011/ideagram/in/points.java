package wcc2011.ideagram.in;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the points table of one group at a time, from one '~'-separated download of fourteen
 * lines: Group A's seven teams, then Group B's.
 */
public class points extends Activity {
	ImageButton groupa,groupb;
	TextView groupname;
	TextView[] con;
	String[] values;
	// index in values of the shown group's first line: 0 for Group A, 7 for Group B
	int first = 0;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.points);

		groupa=(ImageButton) findViewById(R.id.groupa);
		groupb=(ImageButton) findViewById(R.id.groupb);
		groupname=(TextView) findViewById(R.id.groupname);
		con = new TextView[] {(TextView) findViewById(R.id.con1), (TextView) findViewById(R.id.con2),
				(TextView) findViewById(R.id.con3), (TextView) findViewById(R.id.con4), (TextView) findViewById(R.id.con5),
				(TextView) findViewById(R.id.con6), (TextView) findViewById(R.id.con7)};
		groupa.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				showGroup(0);
			}
		});
		groupb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				showGroup(7);
			}
		});

		if(fixtures.isNetworkAvailable(this)) {
			new LongTimeConsumingOperation().execute("");
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(), "Internet connection is not available in your phone. Kindly check!", Toast.LENGTH_LONG); 
			toast.show();
		}
	}

	/** Selects the group whose lines start at index first; its lines show once all 14 have come. */
	void showGroup(int first) {
		this.first = first;
		groupname.setText(first == 0 ? "Group A" : "Group B");
		groupa.setImageResource(first == 0 ? R.drawable.groupain : R.drawable.groupa);
		groupb.setImageResource(first == 0 ? R.drawable.groupb : R.drawable.groupbin);
		if (values == null || values.length < 14)
			return;
		for (int i = 0; i < 7; i++)
			con[i].setText(values[first + i]);
	}

	//   "~" - value separator
	public class LongTimeConsumingOperation extends AsyncTask<String, Void, String>
	{
		@Override
		protected String doInBackground(String... params)
		{
			values = fixtures.DownloadText("http://cricket-data.example/temp/android/points.php").split("~");
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			showGroup(first);
			super.onPostExecute(result);
		}
	}
}
