/*
 * Pages through a seven-image sequence in one image view, labelling the position as "n/7".
 * onCreate inflates the layout, keeps the screen awake, loads a banner ad only when a network is
 * available, then looks up the label, image and buttons and makes this activity their click
 * listener. onClick uses pageIndex as the sole position: back lowers it by one and next raises it
 * by one, each step loading the matching drawable and label. Reaching the first image hides the
 * back button and reaching the last hides the next button; stepping away from either end shows
 * that button again.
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

public class Activity30 extends Activity implements View.OnClickListener {

	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageView pageImage;
	private int counter2;

	public PageImageHelper imageHelper;
	public TextView pageLabel;
	public TextView secondLabel;
	/**
	 * Zero-based image index, 0 to 6; the label shows pageIndex + 1, so index 5 reads "6/7".
	 */
	public int pageIndex = 0;
	public AdView adView;

	/**
	 * A null NetworkInfo means no active network and returns false; a connection still being set
	 * up already counts as available.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {

		// The back case is listed first, but the order of cases does not matter, since the switch
		// jumps straight to the matching button id.
		switch (view.getId()) {
		case R.id.bprev:

			// Back from the last image re-shows the next button that was hidden there.
			if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.dd6);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("6/7");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.dd5);
				pageLabel.setText("5/7");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.dd4);
				pageLabel.setText("4/7");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.dd3);
				pageLabel.setText("3/7");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.dd2);
				pageLabel.setText("2/7");
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.dd1);
				pageLabel.setText("1/7");
				// Back at the first image the back button is made INVISIBLE; at index 0 no back
				// branch matches.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;

			}

			break;

		case R.id.bnext:

			if (pageIndex == 0) {

				pageImage.setImageResource(R.drawable.dd2);
				pageLabel.setText("2/7");
				// Leaving the first image makes the back button visible, since there is now a page
				// to return to.
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.dd3);
				pageLabel.setText("3/7");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.dd4);
				pageLabel.setText("4/7");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.dd5);
				pageLabel.setText("5/7");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.dd6);
				pageLabel.setText("6/7");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.dd7);
				// Arriving at index 6 hides the next button, keeping its layout space; a next
				// click at 6 matches no branch.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("7/7");
				pageIndex = 6;

			}

			break;
		}
	}

	private int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the view lookups below, which would otherwise return null.
		setContentView(R.layout.activity_30_2);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = (AdView) findViewById(R.id.banner_adView);
		// Checked once here: when offline, no ad request is sent for this screen.
		if (isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		// Empty callbacks, so ad events have no effect on paging state.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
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

		pageLabel = (TextView) findViewById(R.id.textview);
		secondLabel = (TextView) findViewById(R.id.textView1);
		pageImage = (ImageView) findViewById(R.id.idImageViewPic);
		nextButton = (ImageButton) findViewById(R.id.bnext);

		prevButton = (ImageButton) findViewById(R.id.bprev);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Created after pageImage is assigned, so the helper wraps the real image view.
		imageHelper = new PageImageHelper(pageImage);

	}

}
