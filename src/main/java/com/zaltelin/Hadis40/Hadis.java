/*
 * Shows one numbered hadith image from the app's assets, scaled to the screen width, and lets the
 * user step to the neighbouring hadith or share the image. The current number lives in hadisNo,
 * which starts as "1" and is replaced by the "hadisNo" extra in EkstraAyarla, which then loads
 * "h<number>.png". next and prev read that number and start a fresh Hadis through
 * Mzgs.OpenWithArgs with the same extra key, then set a slide transition.
 */
package com.zaltelin.Hadis40;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Hadis extends Activity{
	ImageView img;
	String hadisNo = "1" ;
	Mzgs m;
	PhotoViewAttacher mAttacher ;
	 /**
	  * Bound to the same view id as img, so both fields refer to one ImageView; this one is read
	  * only for its layout margins.
	  */
	 ImageView imageView;
	@Override
	public void onBackPressed() {
		// Opens MainActivity before the back press finishes this screen, using the right-slide
		// transition.
		m.Open(MainActivity.class);
		animasyonSaga() ;
		super.onBackPressed();
	}
	
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.hadis);
	        m = new Mzgs(Hadis.this);
	
	        img = m.imageview(R.id.imageView);
	        imageView = m.imageview(R.id.imageView) ;

	        EkstraAyarla();
	       
	
	
	}
	
	void LoadImage( String fileName)
	{
		try (InputStream is = getAssets().open(fileName)) {
			Drawable d = Drawable.createFromStream(
					is,
					null);
		
			// The cast assumes the asset decodes as a bitmap-backed drawable.
			final Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
			float scalingFactor = getBitmapScalingFactor(bitmap);
			 // Example: a 1080-pixel-wide display with 20-pixel side margins gives a 1040-pixel
			 // view. A 520×800 bitmap then gets factor 2.0 and is scaled to 1040×1600.
			 final Bitmap scaledBitmap = ScaleBitmap(bitmap, scalingFactor);
			img.setImageBitmap(scaledBitmap);
			
			
			
		} catch (IOException ex) {
			        // A missing or unreadable asset leaves the ImageView unchanged.
			        return;
		}
	}
	
	public Bitmap ScaleBitmap(Bitmap bm, float scalingFactor)
    {
       
        int iHeight =  (int) (bm.getHeight() * scalingFactor);
		int iWidth = (int) (bm.getWidth() * scalingFactor);
		
      return Bitmap.createScaledBitmap(bm, iWidth, iHeight, true);
    
    }
	
	// Factor that makes the bitmap fill the screen width minus the image view's side margins
	private float getBitmapScalingFactor(Bitmap bm) {
    Display display = getWindowManager().getDefaultDisplay();
    int displayWidth = display.getWidth();
    // The cast requires the image view's parent to be a LinearLayout.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
    int leftMargin = layoutParams.leftMargin;
    int rightMargin = layoutParams.rightMargin;
    int imageViewWidth = displayWidth - (leftMargin + rightMargin);
    return (float) imageViewWidth / bm.getWidth();
}
	
	
	void EkstraAyarla() {

		Bundle extras = getIntent().getExtras();
		if (extras != null) {


			hadisNo = extras.getString("hadisNo");
			
			// Asset names follow the pattern h<number>.png, for example "h7.png" for hadisNo "7".
			LoadImage("h" + hadisNo +".png");


			
			
		}
	}
	
	
	public void next(View v)
	{
		
		
		int i = Integer.parseInt(hadisNo) ;
		
		// Stops at 41, so forward navigation never goes past "h41.png".
		if (i==41)
			return ;
		
		i++;
		 {
	            String[] name = { "hadisNo" };
	
	           // Example: hadisNo "5" opens a new Hadis with hadisNo "6" and slides it in from the
	           // left.
	           String[] val = { "" + i };
	            m.OpenWithArgs(Hadis.class, name, val);
	            animasyonSola();
	        }
		
		
	}
	
	public void prev(View v)
	{
		
		int i = Integer.parseInt(hadisNo) ;
		
		// At hadith 1 there is no previous one, so nothing happens.
		if (i==1)
			return ;
		
		i--;
		 {
	            String[] name = { "hadisNo" };
	
	           String[] val = { "" + i };
	            m.OpenWithArgs(Hadis.class, name, val);
	            animasyonSaga();
	        }
		
		
	}
	
	public void share(View v)
	{
		
		// The asset is turned into a File so that it can be attached to the share intent as a file
		// Uri.
		File f = m.createFileFromAsset("h" + hadisNo + ".png");
		
		  Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("image/png");
	        shareIntent.putExtra(Intent.EXTRA_TEXT, "40 Hadis" );
	        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
	        startActivity(Intent.createChooser(shareIntent, "Paylaş..."));
	}
	
	
	  void animasyonSola() {
	        overridePendingTransition(R.anim.trans_left_in,
	                R.anim.trans_left_out);
	    }
	
	   void animasyonSaga() {
	        overridePendingTransition(R.anim.trans_right_in,
	                R.anim.trans_right_out);
	    }
}
