/*
 * Pages through a twelve-image sequence shown in a single image view, labelling each as "n/12".
 * onCreate sets up the screen in a fixed order: inflate the layout, keep the screen on, look up
 * the banner and request an ad only if a network is present, then find the image, label and
 * buttons and register this activity as their click listener. Navigation lives entirely in
 * pageIndex, which onClick moves up or down by one per tap while loading the matching drawable and
 * label. The buttons at the two ends are hidden on arrival and shown again on leaving, so each end
 * has only one usable direction.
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

public class Activity28 extends Activity implements
    android.view.View.OnClickListener{
	
  /**
   * Zero-based index of the shown image, 0 to 11; the label text is pageIndex + 1 over 12, for
   * example index 10 shows "11/12".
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
		setContentView(R.layout.activity_28_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Found before the network check because loadAd and setAdListener both need the view; this
		// must follow setContentView or the lookup finds nothing.
		bannerAdView = (AdView) findViewById(R.id.banner_adView);
     
        // The request is made once, here; if the device is offline at creation, the banner gets no
        // request while this screen is open.
        if(isNetworkConnected()) {
       	 AdRequest adRequest = new AdRequest.Builder().build();
       	bannerAdView.loadAd(adRequest);
        } 
        
		// Attached after loadAd was called; its callbacks do nothing, so ad events have no effect
		// on paging.
		bannerAdView.setAdListener(new AdListener() {
   		 
   		 public void onAdLoaded() {
   		 }
   		 
   		 public void onAdFailedToLoad(int errorCode) {
   		 }
   		 
   		 public void onAdOpened() {
   		 }
   		 
   		 public void onAdLeftApplication() {
   		 }
   		 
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
		// Needs pageImage to be assigned first, which is why it is the last step of onCreate.
		pageImageHelper = new PageImageHelper(pageImage);
		
		
	}
    /**
     * Returns false when there is no active network, signalled by a null NetworkInfo, and true
     * when connected or still connecting.
     */
    public boolean isNetworkConnected() {
	    	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo ni = cm.getActiveNetworkInfo();
	        return ni != null && ni.isConnectedOrConnecting();
	        }
	
	/**
	 * Finishes the activity without keeping pageIndex, so reopening begins from index 0 again.
	 */
	public void onBackPressed() {

		finish();
	}

	@Override
	public void onClick(View v) {
		
		// Only the two buttons registered in onCreate reach here; any other view id falls through
		// the switch unchanged.
		switch(v.getId()) {
		case R.id.bnext:
			
			if (pageIndex == 0) {
				pageImage.setImageResource(R.drawable.bb2);
				pageLabel.setText("2/12");
				// 0 is View.VISIBLE; the back button becomes usable once the user has moved past
				// the first image.
				prevButton.setVisibility(0);
				pageIndex=1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.bb3);
				pageLabel.setText("3/12");
				pageIndex=2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.bb4);
				pageLabel.setText("4/12");
				pageIndex=3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.bb5);
				pageLabel.setText("5/12");
				pageIndex=4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.bb6);
				pageLabel.setText("6/12");
				pageIndex=5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.bb7);
				pageLabel.setText("7/12");
				pageIndex=6;
			} else if (pageIndex == 6) {
			 	pageImage.setImageResource(R.drawable.bb8);
				pageLabel.setText("8/12");
				pageIndex=7;
			} else if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.bb9);
				pageLabel.setText("9/12");
				pageIndex=8;
			} else if (pageIndex == 8) {
				pageImage.setImageResource(R.drawable.bb10);
				pageLabel.setText("10/12");
				pageIndex=9;
			} else if (pageIndex == 9) {
			 	pageImage.setImageResource(R.drawable.bb11);
				pageLabel.setText("11/12");
				pageIndex=10;
			} else if (pageIndex == 10) {
				 	pageImage.setImageResource(R.drawable.bb12);
				 	nextButton.setVisibility(4);
					pageLabel.setText("12/12");
					pageIndex=11;
			} 
			
			break;
		case R.id.bprev:
			// Each back branch undoes the matching next branch, for example index 11 goes to 10
			// and shows bb11 with "11/12", and the next button is shown again.
			if (pageIndex == 11) {
			 	pageImage.setImageResource(R.drawable.bb11);
			 	nextButton.setVisibility(0);
				pageLabel.setText("11/12");
				pageIndex=10;
			} else if (pageIndex == 10) {
			 	pageImage.setImageResource(R.drawable.bb10);
				pageLabel.setText("10/12");
				pageIndex=9;
			} else if (pageIndex == 9) {
				pageImage.setImageResource(R.drawable.bb9);
				pageLabel.setText("9/12");
				pageIndex=8;
			} else if (pageIndex == 8) {
				pageImage.setImageResource(R.drawable.bb8);
				pageLabel.setText("8/12");
				pageIndex=7;
			} else if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.bb7);
				pageLabel.setText("7/12");
				pageIndex=6;
			} else if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.bb6);
				pageLabel.setText("6/12");
				pageIndex=5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.bb5);
				pageLabel.setText("5/12");
				pageIndex=4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.bb4);
				pageLabel.setText("4/12");
				pageIndex=3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.bb3);
				pageLabel.setText("3/12");
				pageIndex=2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.bb2);
				pageLabel.setText("2/12");
				pageIndex=1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.bb1);
				pageLabel.setText("1/12");
				prevButton.setVisibility(4);
				pageIndex=0;
			} 
			break;
		}
		
	}

}
