/*
 * Shows a nine-page picture sequence in a single image view, paged with next and previous buttons.
 * onCreate sets the layout, keeps the screen on, loads a banner ad only when a network is
 * connected or connecting, finds the views and wires both buttons to onClick. onClick moves
 * pageIndex one step per press and in the same branch sets the matching drawable, the "n/9" label
 * and, at either end, the visibility of the opposite button.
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

public class Activity33 extends Activity implements View.OnClickListener {

	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageView pageImage;

	public PageImageHelper imageHelper;
	public TextView pageLabel;
	public TextView secondLabel;
	/**
	 * Zero-based index of the visible page, 0 to 8. Each click writes the label as pageIndex + 1
	 * over 9, so index 2 goes with "3/9".
	 */
	public int pageIndex = 0;
	public AdView adView;

	/**
	 * Returns true only when an active network exists and is connected or connecting. The null
	 * check covers the case of no active network, which returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Back finishes this activity immediately.
		finish();
	}

	@Override
	public void onClick(View view) {

		// The shared handler chooses direction by view id. Unknown ids fall through with no
		// change.
		switch (view.getId()) {
		case R.id.bprev:

			// Back from index n sets gg(n) and "n/9", then n - 1. For example, index 8 shows gg8
			// and "8/9" and becomes 7, and next reappears because the last page is being left.
			if (pageIndex == 8) {

				pageImage.setImageResource(R.drawable.gg8);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("8/9");
				pageIndex = 7;

			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.gg7);
				pageLabel.setText("7/9");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.gg6);
				pageLabel.setText("6/9");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.gg5);
				pageLabel.setText("5/9");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.gg4);
				pageLabel.setText("4/9");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.gg3);
				pageLabel.setText("3/9");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.gg2);
				pageLabel.setText("2/9");
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.gg1);
				pageLabel.setText("1/9");
				// Reaching index 0 hides previous. Index 0 has no back branch, so extra presses
				// are ignored.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;

			}

			break;

		case R.id.bnext:

			// Forward from index n sets gg(n + 2) and "(n + 2)/9", then n + 1. For example, index
			// 4 shows gg6 and "6/9" and becomes 5. The first step off index 0 shows previous.
			if (pageIndex == 0) {

				pageImage.setImageResource(R.drawable.gg2);
				pageLabel.setText("2/9");
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.gg3);
				pageLabel.setText("3/9");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.gg4);
				pageLabel.setText("4/9");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.gg5);
				pageLabel.setText("5/9");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.gg6);
				pageLabel.setText("6/9");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.gg7);
				pageLabel.setText("7/9");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.gg8);
				pageLabel.setText("8/9");
				pageIndex = 7;
				
			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.gg9);
				// Index 8 is the last page, so next is hidden. Index 8 has no forward branch, so
				// another press does nothing.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("9/9");
				pageIndex = 8;

			}

			break;
		}
	}

	private int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must exist before the lookups below. onCreate sets no image or label, so page
		// one and the initial button visibility come from the layout.
		setContentView(R.layout.activity_33_2);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = (AdView) findViewById(R.id.banner_adView);
		
		// The ad is requested only when online. The listener is attached after the request
		// regardless.
		if (isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		// Each callback is empty, so ad events cause no action here.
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

		// Receives the image view already looked up above, the same one onClick changes.
		imageHelper = new PageImageHelper(pageImage);

	}

}
