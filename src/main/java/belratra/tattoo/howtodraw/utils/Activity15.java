/*
 * Presents a seven-step sequence of images with forward and back buttons and a "k/7" counter
 * label. The public field currentPage (0 to 6) carries all navigation state. Each click in onClick
 * replaces the image, rewrites the label, toggles a button at either end and then stores the new
 * index. onCreate binds the views and registers this activity as listener, so no click can be
 * handled before it finishes. At startup a banner ad is loaded only if the device reports a
 * connected or connecting network.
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

public class Activity15 extends Activity implements View.OnClickListener  {
	// Create a variable to hold the current page number.
	// At startup, set it to first page (page 0)
	public int currentPage = 0;
	private int offset = 0;
	public TextView pageLabel,infoLabel;
	private ImageView pageImage;
	public PageImageHelper pageHelper;
	private ImageButton  prevButton,  nextButton;
	public AdView adView;
	/**
	 * Treats "connecting" as available as well as "connected". It is false only when no active
	 * network exists or the active one is in neither state.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	@Override 
	  public void onBackPressed() {
	    finish();
	}
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_15_2);
	    // The screen will not time out while this activity is in front.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    adView = (AdView)findViewById(R.id.banner_adView);
	    // When offline the ad is never requested for this instance of the screen; no later check
	    // reloads it.
	    if(isNetworkAvailable() == true){
	    	AdRequest adRequest = new AdRequest.Builder().build();
	    	adView.loadAd(adRequest);
	    }		
	    adView.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	        }

	        @Override
	        public void onAdClosed() {
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        }

	        @Override
	        public void onAdLeftApplication() {
	        }

	        @Override
	        public void onAdOpened() {
	        }
	    });
		// No initial image, text or visibility is set in code, so the first image, its label and
		// the hidden state of the previous button at index 0 depend on the layout.
		pageLabel = (TextView) this.findViewById(R.id.textview);
		infoLabel = (TextView) this.findViewById(R.id.textView1);
		pageImage = (ImageView) this.findViewById(R.id.idImageViewPic);
	    
	    // Get the two buttons so we can later show / hide them
	    nextButton = (ImageButton)this.findViewById(R.id.bnext);
	    prevButton = (ImageButton)this.findViewById(R.id.bprev);

	    // Register the onClick listeners
	    nextButton.setOnClickListener(this);
	    prevButton.setOnClickListener(this);	    

	    // Create / initialize our page helper
		pageHelper = new PageImageHelper(pageImage);
	}
	  
	@Override
	public void onClick(View v) {
		// The click is routed by view id: bnext goes forward and bprev goes back.
		switch (v.getId()) {
			case R.id.bnext:
				// Each branch is one transition. For example, a next click at index 1 loads o3,
				// shows "3/7" and leaves 2 in currentPage.
				if (currentPage == 0) {					
					pageImage.setImageResource(R.drawable.o2);
					pageLabel.setText("2/7");					
					// Made visible only on the step away from the first image, since that is the
					// first point where going back is possible.
					prevButton.setVisibility(View.VISIBLE);
					currentPage = 1;
				}	
				else if (currentPage == 1) {					
					pageImage.setImageResource(R.drawable.o3);					
					pageLabel.setText("3/7");
					currentPage = 2;
				}	
				else if (currentPage == 2) {					
					pageImage.setImageResource(R.drawable.o4);
					pageLabel.setText("4/7");
					currentPage = 3;
				}
				else if (currentPage == 3) {					
					pageImage.setImageResource(R.drawable.o5);
					pageLabel.setText("5/7");
					currentPage = 4;
				}
				else if (currentPage == 4) {					
					pageImage.setImageResource(R.drawable.o6);
					pageLabel.setText("6/7");
					currentPage = 5;
				}
				else if (currentPage == 5) {					
					pageImage.setImageResource(R.drawable.o7);
					// At index 6 nothing follows, so the next button is hidden. INVISIBLE rather
					// than GONE keeps the layout from reflowing.
					nextButton.setVisibility(View.INVISIBLE);
					pageLabel.setText("7/7");
					currentPage = 6;
				}
				break;
	
			case R.id.bprev:				 				
				// Stepping back from the last image restores the next button that was hidden when
				// the last image was reached.
				if (currentPage == 6) {					
					pageImage.setImageResource(R.drawable.o6);					
					nextButton.setVisibility(View.VISIBLE);
					pageLabel.setText("6/7");
					currentPage = 5;
				}
				else if (currentPage == 5) {					
					pageImage.setImageResource(R.drawable.o5);					
					pageLabel.setText("5/7");
					currentPage = 4;
				}
				else if (currentPage == 4) {					
					pageImage.setImageResource(R.drawable.o4);					
					pageLabel.setText("4/7");
					currentPage = 3;
				}
				else if (currentPage == 3) {					
					pageImage.setImageResource(R.drawable.o3);					
					pageLabel.setText("3/7");
					currentPage = 2;
				}
				else if (currentPage == 2) {					
					pageImage.setImageResource(R.drawable.o2);					
					pageLabel.setText("2/7");
					currentPage = 1;
				}	
				else if (currentPage == 1) {					
					pageImage.setImageResource(R.drawable.o1);					
					pageLabel.setText("1/7");
					// Back at index 0 the previous button is hidden, because no previous branch
					// matches 0. Changing the image count means editing both chains and every "/7"
					// string.
					prevButton.setVisibility(View.INVISIBLE);
					currentPage = 0;
				}
				break;
       }    
   }

}
