/*
 * Shows a seven-step sequence of drawables, b1 to b7, one image at a time, with next and previous
 * image buttons and a label that reads "n/7". onCreate sets up the layout, keeps the screen on and
 * loads a banner ad only when a network is available. It then binds the views and makes this
 * activity the click handler for both buttons. Navigation state is the single field pageIndex, 0
 * to 6, and onClick advances or rewinds it by one per tap.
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

public class Activity2 extends Activity implements View.OnClickListener {

	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageView pageImage;

	public PageImageHelper imageHelper;
	public TextView pageLabel;
	public TextView secondLabel;
	/**
	 * Zero-based page position, 0 to 6 for seven images; after each click the label shows this
	 * value plus one over 7.
	 */
	public int pageIndex = 0;
	public AdView adView;

	/**
	 * True only when an active network exists and is connected or connecting; a null result from
	 * getActiveNetworkInfo, meaning no default network, yields false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Dispatches on the tapped view's id, handling previous before next; each branch swaps the
	 * image, rewrites the label and moves pageIndex by one. With pageIndex 5, next shows b7,
	 * writes "7/7", hides the next button and sets pageIndex to 6. Previous from 6 shows b6,
	 * writes "6/7" and makes next visible again. Indexes outside the branches leave everything as
	 * it is.
	 */
	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.bprev:

			if (pageIndex == 6) {
				pageImage.setImageResource(R.drawable.b6);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("6/7");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.b5);
				pageLabel.setText("5/7");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.b4);
				pageLabel.setText("4/7");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.b3);
				pageLabel.setText("3/7");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.b2);
				pageLabel.setText("2/7");
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.b1);
				pageLabel.setText("1/7");
				// First page reached, so the previous button is hidden.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;
			}
			break;
		case R.id.bnext:

			if (pageIndex == 0) {
				pageImage.setImageResource(R.drawable.b2);
				pageLabel.setText("2/7");
				// Moving off the first page makes the previous button visible.
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;
			} else if (pageIndex == 1) {
				pageImage.setImageResource(R.drawable.b3);
				pageLabel.setText("3/7");
				pageIndex = 2;
			} else if (pageIndex == 2) {
				pageImage.setImageResource(R.drawable.b4);
				pageLabel.setText("4/7");
				pageIndex = 3;
			} else if (pageIndex == 3) {
				pageImage.setImageResource(R.drawable.b5);
				pageLabel.setText("5/7");
				pageIndex = 4;
			} else if (pageIndex == 4) {
				pageImage.setImageResource(R.drawable.b6);
				pageLabel.setText("6/7");
				pageIndex = 5;
			} else if (pageIndex == 5) {
				pageImage.setImageResource(R.drawable.b7);
				// Last page reached, so the next button is hidden.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("7/7");
				pageIndex = 6;
			}
			break;
		}
	}

	private int counter = 0;
	
	/**
	 * setContentView must come first so that findViewById can find the ad view, labels, image and
	 * buttons declared in the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_2_2);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = (AdView) findViewById(R.id.banner_adView);
		// Only asks for an ad when a network is up; otherwise the banner stays empty.
		if (isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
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

		// Listeners are registered after all view fields are set, so a tap cannot reach onClick
		// before pageImage and pageLabel exist.
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		imageHelper = new PageImageHelper(pageImage);

	}

}
