/*
 * Shows a ten-page picture sequence in one image view that the user pages through with next and
 * previous buttons. onCreate inflates the layout, keeps the screen on, requests a banner ad only
 * if isOnline finds a connected or connecting network, then looks up the views and sets this
 * activity as the listener for both buttons. Position lives only in currentPage. Each onClick
 * branch updates the drawable, the "n/10" label and currentPage together, and at the ends hides
 * the button that would go past the sequence.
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

public class Activity35 extends Activity implements View.OnClickListener {

  private ImageView pageImage;
  private ImageButton nextButton;
  private ImageButton previousButton;
  public TextView pageLabel;
  public TextView infoView;
  /**
   * Zero-based index of the visible page, held between 0 and 9 by onClick. Each click sets the
   * label to currentPage + 1 over 10, so index 5 pairs with "6/10".
   */
  public int currentPage = 0;
  private int offset = 0;
  public PageImageHelper imageHelper;
  public AdView bannerAd;

  /**
   * True only when an active network exists and is connected or connecting. A null result, meaning
   * no active network, returns false.
   */
  public boolean isOnline() {
    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
      return true;
    }
    return false;
  }

  @Override
  public void onBackPressed() {
    // Back finishes this activity directly.
    finish();
  }

  @Override
  public void onClick(View view) {
    // Direction comes from the clicked view's id. Any other view matches no case and leaves
    // everything as it is.
    switch (view.getId()) {
      case R.id.bnext:
        // Forward from index n shows ii(n + 2) with "(n + 2)/10" and stores n + 1. For example,
        // index 6 shows ii8 and "8/10" and becomes 7. The step off index 0 makes previous visible.
        if(currentPage ==0) {
          pageImage.setImageResource(R.drawable.ii2);
          pageLabel.setText("2/10");
          previousButton.setVisibility(View.VISIBLE);
          currentPage = 1;
        }
        else if(currentPage ==1) {
          pageImage.setImageResource(R.drawable.ii3);
          pageLabel.setText("3/10");
          currentPage = 2;
        }
        else if(currentPage ==2) {
          pageImage.setImageResource(R.drawable.ii4);
          pageLabel.setText("4/10");
          currentPage = 3;
        }
        else if(currentPage ==3) {
          pageImage.setImageResource(R.drawable.ii5);
          pageLabel.setText("5/10");
          currentPage = 4;
        }
        else if(currentPage ==4) {
          pageImage.setImageResource(R.drawable.ii6);
          pageLabel.setText("6/10");
          currentPage = 5;
        }
        else if(currentPage ==5) {
          pageImage.setImageResource(R.drawable.ii7);
          pageLabel.setText("7/10");
          currentPage = 6;
        }
        else if(currentPage ==6) {
          pageImage.setImageResource(R.drawable.ii8);
          pageLabel.setText("8/10");
          currentPage = 7;
        }
        else if(currentPage ==7) {
          pageImage.setImageResource(R.drawable.ii9);
          pageLabel.setText("9/10");
          currentPage = 8;
        }
        else if(currentPage ==8) {
          pageImage.setImageResource(R.drawable.ii10);
          // Index 9 is the last page, so next is hidden. Index 9 has no forward branch, so extra
          // presses change nothing.
          nextButton.setVisibility(View.INVISIBLE);
          pageLabel.setText("10/10");
          currentPage = 9;
        }
        break;
      case R.id.bprev:
        // Back from index n shows ii(n) with "n/10" and stores n - 1. For example, index 9 shows
        // ii9 and "9/10" and becomes 8, and next becomes visible since the last page is left.
        if(currentPage ==9) {
          pageImage.setImageResource(R.drawable.ii9);
          nextButton.setVisibility(View.VISIBLE);
          pageLabel.setText("9/10");
          currentPage = 8;
        }
        else if(currentPage ==8) {
          pageImage.setImageResource(R.drawable.ii8);
          pageLabel.setText("8/10");
          currentPage = 7;
        }
        else if(currentPage ==7) {
          pageImage.setImageResource(R.drawable.ii7);
          pageLabel.setText("7/10");
          currentPage = 6;
        }
        else if(currentPage ==6) {
          pageImage.setImageResource(R.drawable.ii6);
          pageLabel.setText("6/10");
          currentPage = 5;
        }
        else if(currentPage ==5) {
          pageImage.setImageResource(R.drawable.ii5);
          pageLabel.setText("5/10");
          currentPage = 4;
        }
        else if(currentPage ==4) {
          pageImage.setImageResource(R.drawable.ii4);
          pageLabel.setText("4/10");
          currentPage = 3;
        }
        else if(currentPage ==3) {
          pageImage.setImageResource(R.drawable.ii3);
          pageLabel.setText("3/10");
          currentPage = 2;
        }
        else if(currentPage ==2) {
          pageImage.setImageResource(R.drawable.ii2);
          pageLabel.setText("2/10");
          currentPage = 1;
        }
        else if(currentPage ==1) {
          pageImage.setImageResource(R.drawable.ii1);
          pageLabel.setText("1/10");
          // Index 0 is the first page, so previous is hidden. Index 0 has no back branch.
          previousButton.setVisibility(View.INVISIBLE);
          currentPage = 0;
        }
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The lookups below depend on this layout being set first. onCreate does not set an image,
    // label or visibility, so the first screen comes from the layout while currentPage starts at
    // 0.
    setContentView(R.layout.activity_35_2);
    // The screen stays on while this window is visible, so a page can be followed without touching
    // the device.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    bannerAd = (AdView) findViewById(R.id.banner_adView);
    // The ad is requested only when online, but the ad view and its listener are set up either
    // way.
    if(isOnline()){
      AdRequest adRequestV = new AdRequest.Builder().build();
      bannerAd.loadAd(adRequestV);}
    // All callbacks are empty, so ad loading, failure, opening and closing have no effect on this
    // screen.
    bannerAd.setAdListener(new AdListener() {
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
    infoView = (TextView) findViewById(R.id.textView1);
    pageImage = (ImageView) findViewById(R.id.idImageViewPic);
    nextButton = (ImageButton) findViewById(R.id.bnext);
    previousButton = (ImageButton) findViewById(R.id.bprev);
    nextButton.setOnClickListener(this);
    previousButton.setOnClickListener(this);
    // Takes the image view found just above, the same one onClick changes.
    imageHelper = new PageImageHelper(pageImage);
  }
}
