/*
 * Shows an eleven-image sequence one picture at a time with a "n/11" position label and two step
 * buttons. onCreate inflates the layout, keeps the screen on, asks for a banner ad only when a
 * network is active, then binds the label, image and buttons and sends both clicks to onClick.
 * onClick uses pageIndex as its single source of position: next advances it by one and back
 * retreats by one, each step setting the drawable and label for the new position. Hitting the
 * first or last image hides the button that would leave the range, and stepping away shows it
 * again.
 */
package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import belratra.tattoo.howtodraw.R;

public class Activity29 extends Activity implements
    android.view.View.OnClickListener{
	
  /**
   * Current zero-based image index, 0 to 10; the visible label is index + 1, so index 9 reads
   * "10/11".
   */
  public int pageIndex = 0;
  private int randomIndex = 0;
  private ImageView pageImage;
  public TextView pageLabel;
  public TextView subtitleLabel;
  public AdView bannerAdView;
  private ImageButton nextButton, prevButton;
  public PageImageHelper pageImageHelper;
  	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById below, otherwise each lookup returns
		// null.
		setContentView(R.layout.activity_29_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		bannerAdView = (AdView) findViewById(R.id.banner_adView);
     
        // Connectivity is checked once at creation; when offline, loadAd is skipped and no later
        // request is made by this class.
        if(isNetworkConnected()) {
       	 AdRequest adRequest = new AdRequest.Builder().build();
       	 bannerAdView.loadAd(adRequest);
        } 
        
        // Every callback is empty, so ad results never alter the page index or buttons.
        bannerAdView.setAdListener(new AdListener() {
   		 
   		 public void onAdLoaded() {
   		 }
   		 
   		 public void onAdFailedToLoad(int errorCode) {
   		 }
   		 
   		 public void onAdOpened() {
   		 }
   		 
   		 public void onAdLeftApplication() {
   		 }
   		 
   		 /**Called when an ad is closed.**/
   		 public void onAdClosed() {
   		 }
		        });
		pageLabel=(TextView)findViewById(R.id.textview);
		subtitleLabel=(TextView)findViewById(R.id.textView1);
		pageImage =(ImageView)findViewById(R.id.idImageViewPic);
		nextButton=(ImageButton)findViewById(R.id.bnext);
		prevButton=(ImageButton)findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		// Constructed last so that the image view it receives has already been found.
		pageImageHelper = new PageImageHelper(pageImage);
		
	}
    /**
     * A null active NetworkInfo gives false; isConnectedOrConnecting accepts a connection that is
     * still being established, not only one that is up.
     */
    public boolean isNetworkConnected() {
	    	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo ni = cm.getActiveNetworkInfo();
	        return ni != null && ni.isConnectedOrConnecting();
	        }
	
	/**
	 * Closes this screen outright; the index is not saved, so a new instance starts at 0.
	 */
	public void onBackPressed() {

		finish();
	}

	@Override
	public void onClick(View v) {
		
		// Clicks from any view other than the two registered buttons match neither case and do
		// nothing.
		switch(v.getId()) {
		case R.id.bnext:
			
			// The first forward step shows the back button with 0 (View.VISIBLE), since index 1
			// can step back.
			if (pageIndex == 0) {
				pageImage.setImageResource(R.drawable.cc2);
				pageLabel.setText("2/11");
				prevButton.setVisibility(0);
				pageIndex=1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.cc3);
				pageLabel.setText("3/11");
				pageIndex=2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.cc4);
				pageLabel.setText("4/11");
				pageIndex=3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.cc5);
				pageLabel.setText("5/11");
				pageIndex=4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.cc6);
				pageLabel.setText("6/11");
				pageIndex=5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.cc7);
				pageLabel.setText("7/11");
				pageIndex=6;
			} else if (pageIndex == 6) {
			 	pageImage.setImageResource(R.drawable.cc8);
				pageLabel.setText("8/11");
				pageIndex=7;
			} else if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.cc9);
				pageLabel.setText("9/11");
				pageIndex=8;
			} else if (pageIndex == 8) {
				pageImage.setImageResource(R.drawable.cc10);
				pageLabel.setText("10/11");
				// Final forward step: index 9 becomes 10 and the next button is hidden with 4
				// (View.INVISIBLE), keeping its space; from 10 a next click matches no branch.
				pageIndex=9;
			} else if (pageIndex == 9) {
			 	pageImage.setImageResource(R.drawable.cc11);
			 	nextButton.setVisibility(4);
				pageLabel.setText("11/11");
				pageIndex=10;
			} 
			break;
		case R.id.bprev:
			// Back from the last image: the hidden next button is made visible again as the index
			// drops from 10 to 9.
			if (pageIndex == 10) {
			 	pageImage.setImageResource(R.drawable.cc10);
			 	nextButton.setVisibility(0);
				pageLabel.setText("10/11");
				pageIndex=9;
			} else if (pageIndex == 9) {
			 	pageImage.setImageResource(R.drawable.cc9);
				pageLabel.setText("9/11");
				pageIndex=8;
			} else if (pageIndex == 8) {
				pageImage.setImageResource(R.drawable.cc8);
				pageLabel.setText("8/11");
				pageIndex=7;
			} else if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.cc7);
				pageLabel.setText("7/11");
				pageIndex=6;
			} else if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.cc6);
				pageLabel.setText("6/11");
				pageIndex=5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.cc5);
				pageLabel.setText("5/11");
				pageIndex=4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.cc4);
				pageLabel.setText("4/11");
				pageIndex=3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.cc3);
				pageLabel.setText("3/11");
				pageIndex=2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.cc2);
				pageLabel.setText("2/11");
				pageIndex=1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.cc1);
				pageLabel.setText("1/11");
				prevButton.setVisibility(4);
				pageIndex=0;
			} 
			break;
		}
		
	}

}
