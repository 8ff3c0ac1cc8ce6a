/*
 * Shows an eleven-page picture sequence in one image view and lets the user step through it with
 * next and previous buttons. onCreate sets up the screen and requests a banner ad only when a
 * network is connected or connecting. It then looks up the views and registers this activity as
 * the click listener for both buttons. From then on onClick drives everything from pageIndex: each
 * click swaps the drawable, rewrites the "n/11" label, moves pageIndex by one, and hides or shows
 * a button at either end.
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

public class Activity31 extends Activity implements View.OnClickListener {

	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageView pageImage;

	public PageImageHelper imageHelper;
	public TextView pageLabel;
	public TextView secondLabel;
	/**
	 * Zero-based index of the page on screen, kept between 0 and 10 by onClick. Each click sets
	 * the label to pageIndex + 1 over 11, so index 4 goes with "5/11".
	 */
	public int pageIndex = 0;
	public AdView adView;

	/**
	 * Returns true only when the system reports an active network that is connected or connecting.
	 * getActiveNetworkInfo gives null when there is no active network; the null check turns that
	 * into false instead of a NullPointerException.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// Ends this activity directly, so Back closes the viewer from whatever page is shown.
		finish();
	}

	@Override
	public void onClick(View view) {

		// Both buttons share this handler, so the view id picks the direction. Any other id
		// matches no case and nothing changes.
		switch (view.getId()) {
		case R.id.bprev:

			// Stepping back from index n shows drawable ee(n) and label "n/11", then stores n - 1.
			// For example, index 10 (page 11) shows ee10 and "10/11" and sets 9. Leaving the last
			// page makes the next button visible again.
			if (pageIndex == 10) {

				pageImage.setImageResource(R.drawable.ee10);
				nextButton.setVisibility(View.VISIBLE);
				pageLabel.setText("10/11");
				pageIndex = 9;

			} else if (pageIndex == 9) {

				pageImage.setImageResource(R.drawable.ee9);
				pageLabel.setText("9/11");
				pageIndex = 8;

			} else if (pageIndex == 8) {

				pageImage.setImageResource(R.drawable.ee8);
				pageLabel.setText("8/11");
				pageIndex = 7;

			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.ee7);
				pageLabel.setText("7/11");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.ee6);
				pageLabel.setText("6/11");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.ee5);
				pageLabel.setText("5/11");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.ee4);
				pageLabel.setText("4/11");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.ee3);
				pageLabel.setText("3/11");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.ee2);
				pageLabel.setText("2/11");
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.ee1);
				pageLabel.setText("1/11");
				// Index 0 is the first page, so the previous button is hidden here. A further
				// press would match no branch and change nothing.
				prevButton.setVisibility(View.INVISIBLE);
				pageIndex = 0;

			}

			break;

		case R.id.bnext:

			// Stepping forward from index n shows drawable ee(n + 2) and label "(n + 2)/11", then
			// stores n + 1. For example, index 3 shows ee5 and "5/11" and sets 4. Leaving index 0
			// reveals the previous button.
			if (pageIndex == 0) {

				pageImage.setImageResource(R.drawable.ee2);
				pageLabel.setText("2/11");
				prevButton.setVisibility(View.VISIBLE);
				pageIndex = 1;

			} else if (pageIndex == 1) {

				pageImage.setImageResource(R.drawable.ee3);
				pageLabel.setText("3/11");
				pageIndex = 2;

			} else if (pageIndex == 2) {

				pageImage.setImageResource(R.drawable.ee4);
				pageLabel.setText("4/11");
				pageIndex = 3;

			} else if (pageIndex == 3) {

				pageImage.setImageResource(R.drawable.ee5);
				pageLabel.setText("5/11");
				pageIndex = 4;

			} else if (pageIndex == 4) {

				pageImage.setImageResource(R.drawable.ee6);
				pageLabel.setText("6/11");
				pageIndex = 5;

			} else if (pageIndex == 5) {

				pageImage.setImageResource(R.drawable.ee7);
				pageLabel.setText("7/11");
				pageIndex = 6;

			} else if (pageIndex == 6) {

				pageImage.setImageResource(R.drawable.ee8);
				pageLabel.setText("8/11");
				pageIndex = 7;

			} else if (pageIndex == 7) {

				pageImage.setImageResource(R.drawable.ee9);
				pageLabel.setText("9/11");
				pageIndex = 8;

			} else if (pageIndex == 8) {

				pageImage.setImageResource(R.drawable.ee10);
				pageLabel.setText("10/11");
				pageIndex = 9;

			} else if (pageIndex == 9) {
				
				pageImage.setImageResource(R.drawable.ee11);
				// Index 10 is the last page, so next is hidden. There is no branch for 10, so an
				// extra press would do nothing.
				nextButton.setVisibility(View.INVISIBLE);
				pageLabel.setText("11/11");
				pageIndex = 10;

			}

			break;
		}
	}

	private int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, because the lookups resolve
		// against it. onCreate sets no image, label or button visibility, so what shows before the
		// first click comes from the layout while pageIndex starts at 0.
		setContentView(R.layout.activity_31_2);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		adView = (AdView) findViewById(R.id.banner_adView);
		
		// The ad request is skipped when offline, but the ad view is still looked up and the
		// listener is still attached.
		if (isNetworkAvailable()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		// Every callback body is empty, so ad loads, failures, opens and closes trigger no action
		// in this screen.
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

		// The helper is built from the same image view that onClick updates, so it must run after
		// pageImage is assigned.
		imageHelper = new PageImageHelper(pageImage);
	}

}
