/*
 * Shows a twelve-page picture sequence in one image view and lets the user move through it with
 * next and previous buttons. onCreate inflates the layout, keeps the screen on and requests a
 * banner ad only when a network is connected or connecting. It then finds the views and makes this
 * activity the click listener of both buttons. onClick keeps pageIndex, the drawable, the "n/12"
 * label and the button visibility in step: each press moves one page, and the buttons at the ends
 * are hidden.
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

public class Activity32 extends Activity implements View.OnClickListener {

	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageView pageImage;

	public PageImageHelper imageHelper;
	public TextView pageLabel;
	public TextView secondLabel;
	/**
	 * Zero-based index of the shown page, held between 0 and 11 by onClick. The label written with
	 * it is pageIndex + 1 over 12, so index 7 pairs with "8/12".
	 */
	public int pageIndex = 0;
	public AdView adView;

	/**
	 * True only for an active network that is connected or connecting. A null from
	 * getActiveNetworkInfo, meaning no active network, gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Back closes this activity at once, regardless of the current page.
		finish();
	}

	@Override
	public void onClick(View view) {

		// The clicked view's id selects the direction. An id other than the two buttons matches no
		// case and leaves the state alone.
		switch (view.getId()) {
		case R.id.bprev:

			// From index n, back shows ff(n) with label "n/12" and stores n - 1. For example,
			// index 6 shows ff6 and "6/12" and becomes 5. Coming off index 11, the last page, the
			// next button is made visible again.
			if (pageIndex == 11) {

				pageImage.setImageResource(R.drawable.ff11);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("11/12");
				pageIndex = 10;

			} else if (pageIndex == 10) {

				pageImage.setImageResource(R.drawable.ff10);
				pageLabel.setText("10/12");
				pageIndex = 9;

			} else if (pageIndex == 9) {

				pageImage.setImageResource(R.drawable.ff9);
				pageLabel.setText("9/12");
				pageIndex = 8;

			} else if (pageIndex == 8) {

				pageImage.setImageResource(R.drawable.ff8);
				pageLabel.setText("8/12");
				pageIndex = 7;

			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.ff7);
				pageLabel.setText("7/12");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.ff6);
				pageLabel.setText("6/12");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.ff5);
				pageLabel.setText("5/12");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.ff4);
				pageLabel.setText("4/12");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.ff3);
				pageLabel.setText("3/12");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.ff2);
				pageLabel.setText("2/12");
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.ff1);
				pageLabel.setText("1/12");
				// Index 0 is the first page, so previous is hidden. No branch handles 0, so
				// another back press has no effect.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;

			}

			break;

		case R.id.bnext:

			// From index n, forward shows ff(n + 2) with label "(n + 2)/12" and stores n + 1. For
			// example, index 8 shows ff10 and "10/12" and becomes 9. Leaving index 0 makes
			// previous visible.
			if (pageIndex == 0) {

				pageImage.setImageResource(R.drawable.ff2);
				pageLabel.setText("2/12");
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.ff3);
				pageLabel.setText("3/12");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.ff4);
				pageLabel.setText("4/12");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.ff5);
				pageLabel.setText("5/12");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.ff6);
				pageLabel.setText("6/12");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.ff7);
				pageLabel.setText("7/12");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.ff8);
				pageLabel.setText("8/12");
				pageIndex = 7;

			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.ff9);
				pageLabel.setText("9/12");
				pageIndex = 8;

			} else if (pageIndex == 8) {

				pageImage.setImageResource(R.drawable.ff10);
				pageLabel.setText("10/12");
				pageIndex = 9;

			} else if (pageIndex == 9) {

				pageImage.setImageResource(R.drawable.ff11);
				pageLabel.setText("11/12");
				pageIndex = 10;

			} else if (pageIndex == 10) {

				pageImage.setImageResource(R.drawable.ff12);
				// Index 11 is the final page, so next is hidden. No branch handles 11, so further
				// forward presses do nothing.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("12/12");
				pageIndex = 11;

			}

			break;
		}
	}

	private int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById below resolves only against this layout, so it must be set first. onCreate
		// writes no image, label or visibility itself, so the screen before the first click comes
		// from the layout while pageIndex is 0.
		setContentView(R.layout.activity_32_2);

		// Keeps the display from turning off while this window is visible, so a page can be
		// followed without touching the screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = (AdView) findViewById(R.id.banner_adView);
		
		// Without a connected or connecting network no ad is requested. The listener below is
		// attached either way.
		if (isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		// All callbacks are empty, so no ad event changes this screen.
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

		// Built after pageImage is found, so the helper gets the same image view the buttons
		// update.
		imageHelper = new PageImageHelper(pageImage);
	}

}
