/*
 * Clears the app's notifications, shows a full-screen menu of four image buttons and starts a
 * separate activity for each button tapped. The activity keeps no other state. A helper,
 * selectMap, turns an integer code from 0 to 14 into a decoded country image, or null for any
 * other code.
 */
package wcc2011.ideagram.in;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class WorldCupCricket extends Activity {
	/**
	 * Each field keeps the same name as the class its button opens, but `live.class` and the
	 * others in the listeners name those classes, not these fields, because `.class` only applies
	 * to type names.
	 */
	ImageButton live,points,fixtures,info;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the activity, including re-creation after a configuration
        // change, so every notification this app has posted is cleared each time.
        String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
mNotificationManager.cancelAll();
        // requestWindowFeature must come before setContentView, which would otherwise throw, so
        // this order and the fullscreen flags must stay ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        // The main layout must hold these ids as ImageButtons. A missing id gives null and fails
        // at setOnClickListener, and a different view type fails this cast.
        live=(ImageButton)findViewById(R.id.ImageView01);
        points=(ImageButton)findViewById(R.id.ImageView02);
        fixtures=(ImageButton)findViewById(R.id.ImageView03);
        info=(ImageButton)findViewById(R.id.info);
              
        live.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// v.getContext() is this activity, so the new screen is pushed onto the
						// current task.
						Intent myIntent = new Intent(v.getContext(), live.class);
						startActivity(myIntent);
					}
				});
        //------------------------POINT-----------------------------------
      
        points.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), points.class);
				startActivity(myIntent);
			}
		});	
        //------------------------FIXTURES--------------------------------
        
        fixtures.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), fixtures.class);
				startActivity(myIntent);
			}
		});
        //------------------------INFO------------------------------------
        info.setOnClickListener(new View.OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), info.class);
				startActivity(myIntent);
			}
		});	
        
    }
    /**
     * Decodes a fresh bitmap from resources on each call, with no caching. For example, country 8
     * returns the india drawable, and country 15 or -1 matches no case and returns null.
     */
    public Bitmap selectMap(int country)
      {
          Bitmap bMap = null;
  	
  		// With no default branch, bMap stays null for any unlisted code.
  		switch (country) {
          case 0:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.tbc);
              break;
          case 1:
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.australia);
          		break;
          case 2:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.pakistan);
              break;
          case 3:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.newzealand);
              break;
          case 4:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.srilanka);
              break;
          case 5:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.zimbabwe);
              break;
          case 6:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.canada);
              break;
          case 7:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.kenya);
              break;
          case 8:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.india);
              break;
          case 9:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.southafrica);
              break;
          case 10:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.england);
              break;
          case 11:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.westindies);
              break;
          case 12:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.bangladesh);
              break;
          case 13:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ireland);
              break;
          case 14:
              bMap = BitmapFactory.decodeResource(getResources(), R.drawable.netherlands);
              break;
          }
  		
  		// Callers must handle a null result.
  		return bMap;
      }
}
