/*
 * Steps through seven drawing images with next and previous buttons, showing the current position
 * as "k/7". The field pageIndex (0 to 6) holds all navigation state. onClick uses it to choose the
 * neighbouring image, updates the image, label and button visibility, and writes back the new
 * index. onCreate looks up every view that onClick uses and registers the listener, so it must
 * complete before any click is handled. A banner ad is requested at startup only when a connected
 * or connecting network is reported.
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

public class Activity18 extends Activity implements View.OnClickListener {
	/**
	 * Index i maps to drawable r(i+1) and label "(i+1)/7"; for example, index 2 maps to r3 and
	 * "3/7". An index outside 0 to 6 leaves every click without effect.
	 */
	public int pageIndex;
	public TextView csTextView, technicsTextView;
	private int currentPicNum = 0;
	private ImageView imageView;
	private ImageButton nextBtn, previousBtn;

	public PageImageHelper pageImageHelper;
	public AdView bannerAd;

	/**
	 * Reports false when there is no active network. It reports true both for a connected network
	 * and one still connecting.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager
			= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}


	/**
	 * Sets the starting position to the first image; Java's int default is 0 as well.
	 */
	public Activity18()
	{
		pageIndex = 0;
		currentPicNum = 0;
	}

	@Override
	public void onBackPressed()
	{
		finish();
	}

	/**
	 * One handler for both buttons, chosen by the clicked view's id.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.bnext:
			// Each forward branch moves one step. For example, at index 5 a click loads r7, hides
			// the next button, writes "7/7" and stores 6.
			if (this.pageIndex == 0) {

				this.imageView.setImageResource(R.drawable.r2);
				this.technicsTextView.setText("2/7");

				// Shown only when leaving index 0. INVISIBLE hides it while keeping its layout
				// space, so nothing shifts when it reappears.
				this.previousBtn.setVisibility(View.VISIBLE);
				this.pageIndex = 1;
			}
			else if (this.pageIndex == 1) {
				this.imageView.setImageResource(R.drawable.r3);
				this.technicsTextView.setText("3/7");
				this.pageIndex = 2;
			}
			else if (this.pageIndex == 2) {
				this.imageView.setImageResource(R.drawable.r4);
				this.technicsTextView.setText("4/7");
				this.pageIndex = 3;
			}
			else if (this.pageIndex == 3) {
				this.imageView.setImageResource(R.drawable.r5);
				this.technicsTextView.setText("5/7");
				this.pageIndex = 4;
			}
			else if (this.pageIndex == 4) {
				this.imageView.setImageResource(R.drawable.r6);
				this.technicsTextView.setText("6/7");
				this.pageIndex = 5;
			}
			else if (this.pageIndex == 5) {
				this.imageView.setImageResource(R.drawable.r7);
				// The last image has no successor, so next is hidden here. Index 6 also has no
				// forward branch.
				this.nextBtn.setVisibility(View.INVISIBLE);
				this.technicsTextView.setText("7/7");
				this.pageIndex = 6;
			}
			break;
		case R.id.bprev:
			// Backward branches mirror the forward ones. Leaving index 6 brings the next button
			// back.
			if (this.pageIndex == 6) {

				this.imageView.setImageResource(R.drawable.r6);
				this.technicsTextView.setText("6/7");
				this.nextBtn.setVisibility(View.VISIBLE);
				this.pageIndex = 5;
			} else if (this.pageIndex == 5) {
				this.imageView.setImageResource(R.drawable.r5);
				this.technicsTextView.setText("5/7");
				this.pageIndex = 4;
			}
			else if (this.pageIndex == 4) {
				this.imageView.setImageResource(R.drawable.r4);
				this.technicsTextView.setText("4/7");
				this.pageIndex = 3;
			}
			else if (this.pageIndex == 3) {
				this.imageView.setImageResource(R.drawable.r3);
				this.technicsTextView.setText("3/7");
				this.pageIndex = 2;
			}
			else if (this.pageIndex == 2) {
				this.imageView.setImageResource(R.drawable.r2);
				this.technicsTextView.setText("2/7");
				this.pageIndex = 1;
			}
			else if (this.pageIndex == 1) {
				this.imageView.setImageResource(R.drawable.r1);
				this.technicsTextView.setText("1/7");
				// At index 0 the previous button is hidden. Changing the number of images means
				// editing both chains, these toggles and all "/7" labels.
				this.previousBtn.setVisibility(View.INVISIBLE);
				this.pageIndex = 0;
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_18_2);
		// The screen stays awake while this window is in view.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			// Find the banner ads view and load an ad when online

			bannerAd = (AdView) findViewById(R.id.banner_adView);
			// Loading happens only when this returns true; an offline start leaves the banner
			// unloaded for this screen.
			boolean res = isNetworkAvailable();
			if (res == true) {
		    	AdRequest adRequest = (new AdRequest.Builder()).build();
		    	bannerAd.loadAd(adRequest);
		    }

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

		// onClick writes the "k/7" labels into this view. No starting image or text is set here,
		// so index 0 relies on the layout.
		this.technicsTextView = (TextView) findViewById(R.id.textview);
		this.csTextView = (TextView) findViewById(R.id.textView1);
		this.imageView = (ImageView) findViewById(R.id.idImageViewPic);

		this.nextBtn = (ImageButton) findViewById(R.id.bnext);
		this.previousBtn = (ImageButton) findViewById(R.id.bprev);

		nextBtn.setOnClickListener(this);
		previousBtn.setOnClickListener(this);

		// Constructed only after imageView has been looked up, so it is given the real view.
		pageImageHelper  = new PageImageHelper(imageView);
	}

}
