/*
 * Lets the user page through eight drawables, t1 to t8, using next and previous image buttons,
 * with a label showing the position as "n/8". onCreate loads the layout, keeps the screen awake,
 * requests a banner ad when a network is up, binds the views and hooks both buttons to onClick.
 * pageIndex carries the whole navigation state between taps: it starts at 0 and each tap moves it
 * by one within 0 to 7. The buttons at the ends are hidden and shown again as the index reaches or
 * leaves 0 and 7.
 */
package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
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

public class Activity20 extends Activity implements View.OnClickListener {
	/**
	 * Zero-based page index, 0 to 7; the label written on each tap is this value plus one.
	 */
	public int pageIndex;
	private int lastIndex;
	public AdView bannerAd;
	public TextView csTextView, technicsTextView;
	private int currentPicNum = 0;
	/**
	 * Stays null until onCreate binds it; onClick depends on that binding, which the listener
	 * registration order in onCreate guarantees.
	 */
	private ImageView imageView = null;
	private ImageButton nextBtn, previousBtn;
	public PageImageHelper pageImageHelper ;	
	
	/**
	 * Reports whether a default network is active and connected or in the middle of connecting;
	 * with no active network, getActiveNetworkInfo gives null and the method returns false.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager  
		= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);  
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();  
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();  
	}
	

	/**
	 * A new instance begins at the first page.
	 */
	public Activity20()
	{
		pageIndex = 0;
		currentPicNum = 0;		
	}
	
	@Override
	public void onBackPressed() 
	{   
		finish();
		return;
	}
	
    /**
     * Each case runs at most one branch, chosen by the current pageIndex. It sets the matching
     * image and the label, then the new index. For example, with pageIndex 6, previous shows t6,
     * writes "6/8" and sets pageIndex to 5. An index with no branch for that button, such as 0 on
     * previous, leaves the screen unchanged.
     */
    @Override
    public void onClick(View v) {
		switch (v.getId()) {	
		case R.id.bnext:
			
			if (pageIndex == 0) {
 				
				this.imageView.setImageResource(R.drawable.t2);
				technicsTextView.setText("2/8");
							
				// Leaving page one makes the previous button visible.
				previousBtn.setVisibility(View.VISIBLE);
				pageIndex = 1;
			}
			
			else if (pageIndex == 1) {
 				
				this.imageView.setImageResource(R.drawable.t3);
				technicsTextView.setText("3/8");
							
				pageIndex = 2;
			}
			
			else if (pageIndex == 2) {
 				
				this.imageView.setImageResource(R.drawable.t4);
				technicsTextView.setText("4/8");
							
				pageIndex = 3;
			}
			
			else if (pageIndex == 3) {
 				
				this.imageView.setImageResource(R.drawable.t5);
				technicsTextView.setText("5/8");
							
				pageIndex = 4;
			}
			
			else if (pageIndex == 4) {
 				
				this.imageView.setImageResource(R.drawable.t6);
				technicsTextView.setText("6/8");
							
				pageIndex = 5;
			}
			
			else if (pageIndex == 5) {
 				
				this.imageView.setImageResource(R.drawable.t7);
				technicsTextView.setText("7/8");
							
				pageIndex = 6;
			}
			
			else if (pageIndex == 6) {
 				
				this.imageView.setImageResource(R.drawable.t8);
				// At the last image the next button is hidden, so forward steps stop at index 7.
				nextBtn.setVisibility(View.INVISIBLE);
				technicsTextView.setText("8/8");
							
				pageIndex = 7;
			}
			
		    break;
		case R.id.bprev:
			
			if (pageIndex == 7) {
 				
				this.imageView.setImageResource(R.drawable.t7);
				technicsTextView.setText("7/8");
				
				// Moving back from the end shows the next button again.
				nextBtn.setVisibility(View.VISIBLE);
				pageIndex = 6;
			}
			
			else if (pageIndex == 6) {
 				
				this.imageView.setImageResource(R.drawable.t6);
				technicsTextView.setText("6/8");
							
				pageIndex = 5;
			}
			
			else if (pageIndex == 5) {
 				
				this.imageView.setImageResource(R.drawable.t5);
				technicsTextView.setText("5/8");
							
				pageIndex = 4;
			}
			
			else if (pageIndex == 4) {
 				
				this.imageView.setImageResource(R.drawable.t4);
				technicsTextView.setText("4/8");
							
				pageIndex = 3;
			}
			
			else if (pageIndex == 3) {
 				
				this.imageView.setImageResource(R.drawable.t3);
				technicsTextView.setText("3/8");
							
				pageIndex = 2;
			}
			
			else if (pageIndex == 2) {
 				
				this.imageView.setImageResource(R.drawable.t2);
				technicsTextView.setText("2/8");
							
				pageIndex = 1;
			}
			
			else if (pageIndex == 1) {
 				
				this.imageView.setImageResource(R.drawable.t1);
				technicsTextView.setText("1/8");
							
				// Back at the first image, the previous button is hidden.
				previousBtn.setVisibility(View.INVISIBLE);
				pageIndex = 0;
			}
			
		    break;
		}
	}

    
    
	/**
	 * The layout must be set before any view lookup, and the buttons get their listener only after
	 * every field onClick uses has been assigned.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_20_2);	
		// Keeps the screen from turning off while this window is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Find the banner ads view and load an ad when online
			
		bannerAd = (AdView) findViewById(R.id.banner_adView);
		// The ad is loaded only when the device reports a network; loadAd returns at once and the
		// ad arrives later.
		boolean res = isNetworkAvailable();  
		if (res == true) {
	    	AdRequest adRequest = (new AdRequest.Builder()).build();
	    	bannerAd.loadAd(adRequest);
	    }
		
        // All callbacks are empty, so ad events have no effect on the page state.
        bannerAd.setAdListener(new AdListener() {
			    @Override
			    public void onAdFailedToLoad(int errorCode) {
			    	
			    }
			
			    @Override
			    public void onAdLoaded() {
			    	
			    }
			    
			    @Override
			    public void onAdOpened() {
			    	
			    }

				@Override
				public void onAdLeftApplication() {

				}

				@Override
				public void onAdClosed() {

				}

			});
         
	
		this.technicsTextView = (TextView) findViewById(R.id.textview);
		this.csTextView = (TextView) findViewById(R.id.textView1);
		this.imageView = (ImageView) findViewById(R.id.idImageViewPic);

		this.nextBtn = (ImageButton) findViewById(R.id.bnext);
		this.previousBtn = (ImageButton) findViewById(R.id.bprev);

		
	    nextBtn.setOnClickListener(this);
	    previousBtn.setOnClickListener(this);
        pageImageHelper  = new PageImageHelper(imageView);
	}

}
