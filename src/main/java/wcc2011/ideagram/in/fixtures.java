/*
 * Shows fourteen flag-and-text slots in seven pairs, filled from a "~"-separated text list
 * downloaded over HTTP. onCreate checks for an active network and starts
 * LongTimeConsumingOperation; with no network it shows a toast and nothing loads. doInBackground
 * fetches the text through DownloadText and OpenHttpConnection and splits it into the shared
 * values field. onPostExecute then runs on the UI thread and binds the views. In values, each even
 * entry is a flag code turned into a bitmap by flagCode and selectMap, and the odd entry after it
 * is the text for the same slot.
 */
package wcc2011.ideagram.in;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class fixtures extends Activity {
	/**
	 * Seven slots (Qu1 to Qu4, Sf1, Sf2, F1), each with two images and two texts; they stay null
	 * until onPostExecute finds the views, and only if the download gave enough entries.
	 */
	ImageView imageQu1Flag1,imageQu1Flag2,imageQu2Flag1,imageQu2Flag2,imageQu3Flag1,imageQu3Flag2,imageQu4Flag1,imageQu4Flag2,imageSf1Flag1,imageSf1Flag2,imageSf2Flag1,imageSf2Flag2,imageF1Flag1,imageF1Flag2;
	TextView textQu1con1,textQu1con2,textQu2con1,textQu2con2,textQu3con1,textQu3con2,textQu4con1,textQu4con2,textSf1con1,textSf1con2,textSf2con1,textSf2con2,textF1con1,textF1con2;
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
	 * AsyncTask runs them in that order, so the read sees the finished array, and it stays null
	 * before that.
	 */
	String[] values;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView; called later, the platform
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fixtures);

		// Check Mobile Network is available or Not
		if(isNetworkAvailable(this)) {
			// The "" argument is never read by doInBackground.
			new LongTimeConsumingOperation().execute("");
		}
		else {
			Toast toast = Toast.makeText(getApplicationContext(), "Internet connection is not available in your phone. Kindly check!", Toast.LENGTH_LONG); 
			toast.show();
		}
		
	}
	
	 /**
	  * Codes 0 to 14 each decode one drawable, for example 8 gives R.drawable.india; any other
	  * code, such as -1 from flagCode, leaves Flag null, and setImageBitmap(null) then leaves that
	  * ImageView empty. Each call decodes a new bitmap.
	  */
	 public Bitmap selectMap(int value) {
		   Bitmap Flag = null;
		     switch(value) {
		          case 0:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.tbc);
		    	                  break;
		          case 1:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.australia);
								  break;
		          case 2: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.pakistan);
					             	  break;
		          case 3:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.newzealand);
								  break;
		          case 4: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.srilanka);
					             	  break;
		          case 5: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.zimbabwe);
      								   break;
		          case 6:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.canada);
					             	  break;
		          case 7:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.kenya);
   								  break;
  		          case 8:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.india);
  								  break;
		          case 9:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.southafrica);
		              			  break;				  
		          case 10:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.england);
					             	  break;		
		          case 11: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.westindies);
					             	  break;
		          case 12:	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.bangladesh);
		              			  break;
		          case 13: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.ireland);
					             	  break;		
		          case 14: 	Flag=BitmapFactory.decodeResource(getResources(), R.drawable.netherlands);
							      break;	
		     }
		    return Flag;
	   }
	 
	 /** A flag code that is blank or not a number gives -1, for which selectMap shows no flag. */
	 private static int flagCode(String value) {
		   try {
			   // Surrounding whitespace is dropped first, so " 8\n" parses to 8.
			   return Integer.parseInt(value.trim());
		   } catch (NumberFormatException e) {
			   return -1;
		   }
	 }

	 /**
	  * Gives the whole response body, or "" when connecting fails, the status is not 200 or
	  * reading fails, so callers cannot tell an empty body from a failure. An empty string split
	  * on "~" gives one entry, which fails the 28-entry check in onPostExecute.
	  */
	 static String DownloadText(String URL)
	    {
	    	int BUFFER_SIZE = 1024;
	        InputStream in = null;
	        try {
	                in = OpenHttpConnection(URL);
	        } catch (IOException e1) {
	                e1.printStackTrace();
	                return "";
	        }
	        // no stream when the server did not answer with HTTP 200
	        if (in == null)
	                return "";
	                
	        // With no charset given, the bytes are decoded with the platform default charset.
	        InputStreamReader isr = new InputStreamReader(in);
	        int charRead;
	        String str = "";
	        char[] inputBuffer = new char[BUFFER_SIZE];          
	        try {
	                // read returns -1 at end of stream, which ends the loop.
	                while ((charRead = isr.read(inputBuffer))>0)
	                {                    
	                    //---convert the chars to a String---
	                    String readString = 
	                        String.copyValueOf(inputBuffer, 0, charRead);                    
	                    // Each chunk builds a new String, so a body of n chunks is copied about n
	                    // times.
	                    str += readString;
	                    inputBuffer = new char[BUFFER_SIZE];
	                }
	                in.close();
	        } catch (IOException e) {
	                e.printStackTrace();
	                try {
	                        in.close();
	                } catch (IOException e2) {
	                        e2.printStackTrace();
	                }
	                return "";    
	        }
	        return str;        
	    }
	    
	    /**
	     * Returns the response stream only for status 200 and null for any other status; any
	     * failure during connect is thrown as a new IOException with the message "Error
	     * connecting".
	     */
	    private static InputStream OpenHttpConnection(String urlString) throws IOException
	    {
	            InputStream in = null;
	            int response = -1;
	                   
	            URL url = new URL(urlString); 
	            URLConnection conn = url.openConnection();
	                    
	            // A URL with another scheme, such as file:, is refused here before any request is
	            // made.
	            if (!(conn instanceof HttpURLConnection))                     
	                    throw new IOException("Not an HTTP connection");
	            
	            try{
	                    HttpURLConnection httpConn = (HttpURLConnection) conn;
	                    httpConn.setAllowUserInteraction(false);
	                    // HttpURLConnection follows redirects only within the same protocol, so an
	                    // http-to-https redirect is not followed and comes back as a 3xx code.
	                    httpConn.setInstanceFollowRedirects(true);
	                    httpConn.setRequestMethod("GET");
	                    httpConn.connect(); 
	                    // For example, a 404 leaves in null, and DownloadText then returns "".
	                    response = httpConn.getResponseCode();                 
	                    if (response == HttpURLConnection.HTTP_OK) {
	                            in = httpConn.getInputStream();                                 
	                    }                     
	            }
	            catch (Exception ex)
	            {
	                    throw new IOException("Error connecting");            
	            }
	            return in;     
	    }
	    
		   /**
		    * Only checks that the system reports a default network; it does not test that the
		    * server can be reached, and a failed request is handled later by DownloadText
		    * returning "".
		    */
		   static boolean isNetworkAvailable(Context context) {
			    ConnectivityManager connectivityManager 
			          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			    return activeNetworkInfo != null;
			}
			
	//   "~" - value separator                         
	    public class LongTimeConsumingOperation extends AsyncTask<String, Void, String>
	    {
	        /**
	         * Runs off the UI thread and touches no views; the null it returns is passed to
	         * onPostExecute, which ignores it and reads values instead.
	         */
	        @Override
	        protected String doInBackground(String... params)
	        {
	              String content = DownloadText("http://cricket-data.example/temp/android/fixtures.php");
	              // For example, "8~Some text~1~More text" becomes {"8", "Some text", "1", "More
	              // text"}. String.split drops trailing empty strings, so a response ending in
	              // "~~" yields fewer entries.
	              values=content.split("~");
	              return null;
	        }

	        /**
	         * Runs on the UI thread after doInBackground, so view lookups and updates are allowed
	         * here.
	         */
	        @Override
	        protected void onPostExecute(String result)
	        {
	        	// nothing to show when the download failed or came back incomplete
	        	if (values == null || values.length < 28) {
	        		super.onPostExecute(result);
	        		return;
	        	}
	        	// Lookups use the layout set in onCreate by setContentView(R.layout.fixtures).
	        	imageQu1Flag1 = (ImageView) findViewById(R.id.iq1);
	        	imageQu1Flag2 = (ImageView) findViewById(R.id.iq1a);
	        	imageQu2Flag1 = (ImageView) findViewById(R.id.iq2);
	        	imageQu2Flag2 = (ImageView) findViewById(R.id.iq2a);
	        	imageQu3Flag1 = (ImageView) findViewById(R.id.iq3);
	        	imageQu3Flag2 = (ImageView) findViewById(R.id.iq3a);
	        	imageQu4Flag1 = (ImageView) findViewById(R.id.iq4);
	        	imageQu4Flag2 = (ImageView) findViewById(R.id.iq4a);
	        	imageSf1Flag1 = (ImageView) findViewById(R.id.isf1);
	        	imageSf1Flag2 = (ImageView) findViewById(R.id.isf1a);
	        	imageSf2Flag1 = (ImageView) findViewById(R.id.isf2);
	        	imageSf2Flag2 = (ImageView) findViewById(R.id.isf2a);
	        	imageF1Flag1 = (ImageView) findViewById(R.id.if1);
	        	imageF1Flag2 = (ImageView) findViewById(R.id.if1a);
	        	textQu1con1 = (TextView) findViewById(R.id.qt1);
	        	textQu1con2 = (TextView) findViewById(R.id.qt1a);
	        	textQu2con1 = (TextView) findViewById(R.id.qt2);
	        	textQu2con2 = (TextView) findViewById(R.id.qt2a);
	        	textQu3con1 = (TextView) findViewById(R.id.qt3);
	        	textQu3con2 = (TextView) findViewById(R.id.qt3a);
	        	textQu4con1 = (TextView) findViewById(R.id.qt4);
	        	textQu4con2 = (TextView) findViewById(R.id.qt4a);
	        	textSf1con1 = (TextView) findViewById(R.id.sft1);
	        	textSf1con2 = (TextView) findViewById(R.id.sft1a);
	        	textSf2con1 = (TextView) findViewById(R.id.sft2);
	        	textSf2con2 = (TextView) findViewById(R.id.sft2a);
	        	textF1con1 = (TextView) findViewById(R.id.ft);
	        	textF1con2 = (TextView) findViewById(R.id.fta);
	        	
	        	// Even indices 0, 2 … 26 hold integer flag codes for selectMap.
	        	imageQu1Flag1.setImageBitmap(selectMap(flagCode(values[0])));
	        	imageQu1Flag2.setImageBitmap(selectMap(flagCode(values[2])));
	        	imageQu2Flag1.setImageBitmap(selectMap(flagCode(values[4])));
	        	imageQu2Flag2.setImageBitmap(selectMap(flagCode(values[6])));
	        	imageQu3Flag1.setImageBitmap(selectMap(flagCode(values[8])));
	        	imageQu3Flag2.setImageBitmap(selectMap(flagCode(values[10])));
	        	imageQu4Flag1.setImageBitmap(selectMap(flagCode(values[12])));
	        	imageQu4Flag2.setImageBitmap(selectMap(flagCode(values[14])));
	        	imageSf1Flag1.setImageBitmap(selectMap(flagCode(values[16])));
	        	imageSf1Flag2.setImageBitmap(selectMap(flagCode(values[18])));
	        	imageSf2Flag1.setImageBitmap(selectMap(flagCode(values[20])));
	        	imageSf2Flag2.setImageBitmap(selectMap(flagCode(values[22])));
	        	imageF1Flag1.setImageBitmap(selectMap(flagCode(values[24])));
	        	imageF1Flag2.setImageBitmap(selectMap(flagCode(values[26])));
	        	// values[2k+1] is the text for the slot whose flag is values[2k]; for example
	        	// values[24] and values[25] fill the first F1 image and text. Entries after index
	        	// 27 are ignored.
	        	textQu1con1.setText(values[1]);
	        	textQu1con2.setText(values[3]);
	        	textQu2con1.setText(values[5]);
	        	textQu2con2.setText(values[7]);
	        	textQu3con1.setText(values[9]);
	        	textQu3con2.setText(values[11]);
	        	textQu4con1.setText(values[13]);
	        	textQu4con2.setText(values[15]);
	        	textSf1con1.setText(values[17]);
	        	textSf1con2.setText(values[19]);
	        	textSf2con1.setText(values[21]);
	        	textSf2con2.setText(values[23]);
	        	textF1con1.setText(values[25]);
	        	textF1con2.setText(values[27]);

	        	super.onPostExecute(result);
	        }

	        /**
	         * onPreExecute and onProgressUpdate only call super; nothing publishes progress.
	         */
	        @Override
	        protected void onPreExecute()
	        {
	            super.onPreExecute();
	        }

	        @Override
	        protected void onProgressUpdate(Void... values)
	        {
	            super.onProgressUpdate(values);
	        }
	    }

}
