/*
 * Shows an eight-step sequence of drawables h1 to h8, with previous and next buttons, an "n/8"
 * label and a banner ad. onCreate inflates the layout, keeps the screen on, loads the ad only if
 * isOnline finds a connection, then connects both buttons to this activity. onClick moves the
 * shared zero-based pageIndex by one, keeps the image and label in step with it, and hides the
 * button at whichever end is reached.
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

public class Activity8 extends Activity implements View.OnClickListener {

	/**
	 * Zero-based page index, from 0 to 7. The label reads pageIndex + 1 over 8, so index 6 shows
	 * "7/8" and h7.
	 */
	public int pageIndex = 0;
	public AdView adView;
	private ImageButton prevButton;
	private ImageButton nextButton;
	private ImageView pageImage;
	public TextView pageLabel;
	public TextView infoText;
	public PageImageHelper zoomHelper;
	private int counter = 0;

	/**
	 * Returns true only for an active network that is connected or connecting; a null NetworkInfo,
	 * meaning no active network, gives false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back closes the activity immediately through finish.
		finish();
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this handler, told apart by the id of the clicked view.
		switch (v.getId()) {
		case R.id.bprev:
			// Backward chain, one step per click. Index 7 returns to h7 and shows next again, and
			// index 1 returns to h1, hides previous and resets to 0. Index 0 matches no branch.
			if (pageIndex == 7) {
				pageImage.setImageResource(R.drawable.h7);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("7/8");
				pageIndex = 6;
			} else if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.h6);
				pageLabel.setText("6/8");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.h5);
				pageLabel.setText("5/8");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.h4);
				pageLabel.setText("4/8");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.h3);
				pageLabel.setText("3/8");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.h2);
				pageLabel.setText("2/8");
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.h1);
				pageLabel.setText("1/8");
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;
			}
			break;

		case R.id.bnext:
			// The forward chain mirrors it. From 0 it shows h2, sets "2/8" and reveals previous.
			if (pageIndex == 0) {
				pageImage.setImageResource(R.drawable.h2);
				pageLabel.setText("2/8");
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.h3);
				pageLabel.setText("3/8");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.h4);
				pageLabel.setText("4/8");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.h5);
				pageLabel.setText("5/8");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.h6);
				pageLabel.setText("6/8");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.h7);
				pageLabel.setText("7/8");
				pageIndex = 6;
			} else if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.h8);
				// Reaching h8 hides next, which caps pageIndex at 7.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("8/8");
				pageIndex = 7;
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set first so that the lookups below can find their views.
		setContentView(R.layout.activity_8_2);
		// Keeps the display on while this window is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// google add
		adView = (AdView) this.findViewById(R.id.banner_adView);
		// The ad loads only when a network is available.
		if (isOnline() == true) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView .loadAd(adRequest);
        }
        // All callbacks are empty, so ad events leave the pages unchanged.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
		
		pageLabel = (TextView) findViewById(R.id.textview);
		infoText = (TextView) findViewById(R.id.textView1);
		pageImage = (ImageView) findViewById(R.id.idImageViewPic);
		nextButton = (ImageButton) findViewById(R.id.bnext);
		// Since onCreate sets no visibility, the buttons start in the state the layout gives them.
		prevButton = (ImageButton) findViewById(R.id.bprev);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// The helper receives the same ImageView that the click handler updates.
		zoomHelper = new PageImageHelper(pageImage);
	}
}
