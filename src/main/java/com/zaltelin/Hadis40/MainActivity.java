/*
 * Main menu: hadisler starts Hadis at number "1" and hakkinda starts Hakkinda. Both then call
 * overridePendingTransition for a left slide.
 */
package com.zaltelin.Hadis40;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {
	Mzgs m ;
	
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.main);
	        m = new Mzgs(MainActivity.this);
	        
	        
	 }
	 
	 public void hadisler(View v)
	 {
		

         {
             // Hadis reads this key in its EkstraAyarla method to choose the image to load.
             String[] name = { "hadisNo" };

            String[] val = { "1" };
             m.OpenWithArgs(Hadis.class, name, val);
             animasyonSola();
         }
		 
	 }
	 
	 public void hakkinda(View v)
	 {
		 
		 m.Open(Hakkinda.class);
         animasyonSola();
	 }
	 
	 
    /**
     * Called right after an activity is started, so that the transition applies to that start.
     */
    void animasyonSola() {
        overridePendingTransition(R.anim.trans_left_in,
                R.anim.trans_left_out);
    }
    
   void animasyonSaga() {
        overridePendingTransition(R.anim.trans_right_in,
                R.anim.trans_right_out);
    }
}
