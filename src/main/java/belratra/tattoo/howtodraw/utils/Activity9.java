/*
 * Shows a seven-step drawing tutorial one image at a time, with previous and next buttons, a page
 * counter label and a banner ad. onCreate inflates the layout and keeps the screen awake. It
 * requests a banner ad only when a network is connected or connecting, then looks up the views and
 * registers this activity as click listener for both buttons. onClick then moves pageIndex one
 * step and changes the image, label and button visibility together, so all three stay in step with
 * the index.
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

public class Activity9 extends Activity implements View.OnClickListener {

	/**
	 * Zero-based step shown, kept within 0 to 6; index n goes with image i(n+1) and label
	 * "(n+1)/7", so index 0 is the first step.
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
	 * True when an active network exists and is connected or connecting; getActiveNetworkInfo
	 * gives null when there is no active network, which the null check turns into false.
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
		finish();
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this listener, so the view id picks the direction.
		switch (v.getId()) {
		case R.id.bprev:
			// Each branch moves back one step: from index 6 it shows i6 and "6/7" and sets index
			// 5. The next button is made visible again only here, when leaving the last step,
			// since that is the only place it is hidden.
			if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.i6);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("6/7");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.i5);
				pageLabel.setText("5/7");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.i4);
				pageLabel.setText("4/7");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.i3);
				pageLabel.setText("3/7");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.i2);
				pageLabel.setText("2/7");
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.i1);
				pageLabel.setText("1/7");
				// The first step has nothing before it, so the previous button is hidden; at index
				// 0 no branch matches and a click does nothing.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;
			}
			break;

		case R.id.bnext:
			if (pageIndex == 0) {
				pageImage.setImageResource(R.drawable.i2);
				pageLabel.setText("2/7");
				// Leaving the first step is the only move that makes the previous button visible
				// again.
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.i3);
				pageLabel.setText("3/7");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.i4);
				pageLabel.setText("4/7");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.i5);
				pageLabel.setText("5/7");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.i6);
				pageLabel.setText("6/7");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.i7);
				// Index 6 is the last step; hiding next stops the index from passing 6, and at 6
				// no branch of this case matches anyway.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("7/7");
				pageIndex = 6;
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.activity_9_2);
		// Keeps the display from sleeping while this window is visible.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// google add
		adView = (AdView) this.findViewById(R.id.banner_adView);
		// With no connection the request is skipped, so the banner stays empty for this screen.
		if (isOnline() == true) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView .loadAd(adRequest);
        }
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
		prevButton = (ImageButton) findViewById(R.id.bprev);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Made after pageImage is looked up, so it receives that view.
		zoomHelper = new PageImageHelper(pageImage);
	}
}
