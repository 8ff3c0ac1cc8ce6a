/*
 * Steps through a ten-image sequence in one image view, with a label showing the position as
 * "n/10". onCreate inflates the layout, keeps the screen awake, requests a banner ad only when a
 * network is reported, then finds the image, label and two buttons and routes both button clicks
 * to onClick. onClick reads and updates pageIndex, the only navigation state: next raises it by
 * one and back lowers it by one, swapping the drawable and label text together. The back button is
 * shown once the index leaves 0 and the next button is hidden on reaching the last image; each is
 * shown again when moving away from that end.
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

public class Activity27 extends Activity implements
    android.view.View.OnClickListener{
	
  /**
   * Zero-based position in the sequence, kept between 0 and 9 by onClick; the label always shows
   * pageIndex + 1, so index 4 shows "5/10".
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
		setContentView(R.layout.activity_27_2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Every findViewById here must follow setContentView, because before the layout is
		// inflated there is no view hierarchy to search and the lookups would return null.
		bannerAdView = (AdView) findViewById(R.id.banner_adView);
     
        // With no reported network, no request is built and the banner is left without one for the
        // life of this screen.
        if(isNetworkConnected()) {
       	 AdRequest adRequest = new AdRequest.Builder().build();
       	bannerAdView.loadAd(adRequest);
        } 
        
		// All callbacks are empty, so loading, failing or clicking the ad never touches pageIndex
		// or the views.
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
		// Built only after pageImage is assigned, so the helper is handed the live view rather
		// than null.
		pageImageHelper = new PageImageHelper(pageImage);
		
		
	}
    /**
     * A null NetworkInfo means no active network and gives false; isConnectedOrConnecting is also
     * true while a link is still being set up, so the ad request can be sent before the connection
     * is complete.
     */
    public boolean isNetworkConnected() {
	    	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo ni = cm.getActiveNetworkInfo();
	        return ni != null && ni.isConnectedOrConnecting();
	        }
	
	/**
	 * Ends the screen; pageIndex is an instance field, so a new instance of this screen starts
	 * again at 0.
	 */
	public void onBackPressed() {

		finish();
	}

	@Override
	public void onClick(View v) {
		
		// The else-if chains mean one click matches at most one branch, so a tap moves exactly one
		// image; separate ifs would cascade through every later step in a single click.
		switch(v.getId()) {
		case R.id.bnext:
			 
			 // Leaving the first image: 0 is View.VISIBLE, so the back button appears here.
			 if (pageIndex == 0) {
					pageImage.setImageResource(R.drawable.aa2);
					pageLabel.setText("2/10");
					prevButton.setVisibility(0);
					pageIndex=1;
				} else if (pageIndex == 1) {
					pageImage.setImageResource(R.drawable.aa3);
					pageLabel.setText("3/10");
					pageIndex=2;
				} else if (pageIndex == 2) {
					pageImage.setImageResource(R.drawable.aa4);
					pageLabel.setText("4/10");
					pageIndex=3;
				} else if (pageIndex == 3) {
					pageImage.setImageResource(R.drawable.aa5);
					pageLabel.setText("5/10");
					pageIndex=4;
				} else if (pageIndex == 4) {
					pageImage.setImageResource(R.drawable.aa6);
					pageLabel.setText("6/10");
					pageIndex=5;
				} else if (pageIndex == 5) {
					pageImage.setImageResource(R.drawable.aa7);
					pageLabel.setText("7/10");
					pageIndex=6;
				} else if (pageIndex == 6) {
				 	pageImage.setImageResource(R.drawable.aa8);
					pageLabel.setText("8/10");
					pageIndex=7;
				} else if (pageIndex == 7) {
					pageImage.setImageResource(R.drawable.aa9);
					pageLabel.setText("9/10");
					pageIndex=8;
				} else if (pageIndex == 8) {
				 	pageImage.setImageResource(R.drawable.aa10);
				 	// 4 is View.INVISIBLE, so the button keeps its space in the layout; at index 9
				 	// a next click would match no branch and change nothing.
				 	nextButton.setVisibility(4);
					pageLabel.setText("10/10");
					pageIndex=9;
				} 
				
			break;
		case R.id.bprev:
			// Mirrors the next chain from the top: coming back from the last image re-shows the
			// next button that was hidden there.
			if (pageIndex == 9) {
			 	pageImage.setImageResource(R.drawable.aa9);
			 	nextButton.setVisibility(0);
				pageLabel.setText("9/10");
				pageIndex=8;
			} else if (pageIndex == 8) {
			 	pageImage.setImageResource(R.drawable.aa8);
				pageLabel.setText("8/10");
				pageIndex=7;
			} else if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.aa7);
				pageLabel.setText("7/10");
				pageIndex=6;
			} else if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.aa6);
				pageLabel.setText("6/10");
				pageIndex=5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.aa5);
				pageLabel.setText("5/10");
				pageIndex=4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.aa4);
				pageLabel.setText("4/10");
				pageIndex=3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.aa3);
				pageLabel.setText("3/10");
				pageIndex=2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.aa2);
				pageLabel.setText("2/10");
				pageIndex=1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.aa1);
				pageLabel.setText("1/10");
				// At index 0 the back button is hidden, and any further back click matches no
				// branch.
				prevButton.setVisibility(4);
				pageIndex=0;
			} 
			
			break;
		}
		
	}
	

}
