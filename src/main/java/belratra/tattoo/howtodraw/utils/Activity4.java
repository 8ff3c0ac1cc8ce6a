/*
 * Shows a seven-step sequence of drawable images on one screen, paging through it with next and
 * previous buttons and an "n/7" label, above a banner ad. onCreate inflates the layout and keeps
 * the screen on. It requests an ad only when isOnline reports a network, then finds the views and
 * registers the activity as the click listener for both buttons. onClick reads and changes the
 * shared zero-based index currentPage, so each click swaps the image, rewrites the label and hides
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

public class Activity4 extends Activity implements View.OnClickListener {

  private ImageView pageImage;
  private ImageButton nextButton;
  private ImageButton previousButton;
  public TextView pageLabel;
  public TextView infoView;
  /**
   * Zero-based position in the sequence, from 0 to 6. The label shows currentPage + 1 over 7, so
   * index 3 displays "4/7" with drawable d4.
   */
  public int currentPage = 0;
  private int offset = 0;
  public PageImageHelper imageHelper;
  public AdView bannerAd;

  /**
   * Returns true only when an active network exists and is connected or connecting.
   * getActiveNetworkInfo returns null when no network is active, and the null check turns that
   * into false.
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
    // Finishes this activity directly, which removes it from the back stack.
    finish();
  }

  @Override
  public void onClick(View view) {
    // Both buttons share this handler and are told apart by view id; a click from any other view
    // changes nothing.
    switch (view.getId()) {
      case R.id.bnext:
        // Each branch moves forward exactly one step. For example, from index 0 the view shows d2,
        // the label becomes "2/7", the previous button reappears and the index becomes 1. At index
        // 6 no branch matches, so the state stays put.
        if(currentPage ==0) {
          pageImage.setImageResource(R.drawable.d2);
          pageLabel.setText("2/7");
          previousButton.setVisibility(View.VISIBLE);
          currentPage = 1;
        }
        else if(currentPage ==1) {
          pageImage.setImageResource(R.drawable.d3);
          pageLabel.setText("3/7");
          currentPage = 2;
        }
        else if(currentPage ==2) {
          pageImage.setImageResource(R.drawable.d4);
          pageLabel.setText("4/7");
          currentPage = 3;
        }
        else if(currentPage ==3) {
          pageImage.setImageResource(R.drawable.d5);
          pageLabel.setText("5/7");
          currentPage = 4;
        }
        else if(currentPage ==4) {
          pageImage.setImageResource(R.drawable.d6);
          pageLabel.setText("6/7");
          currentPage = 5;
        }
        else if(currentPage ==5) {
          pageImage.setImageResource(R.drawable.d7);
          // On the last page the next button is hidden, so a forward click cannot be made there.
          nextButton.setVisibility(View.INVISIBLE);
          pageLabel.setText("7/7");
          currentPage = 6;
        }
        break;
      case R.id.bprev:
        // This mirrors the forward chain. Index 6 goes back to d6 and restores the next button,
        // and index 1 returns to d1, hides previous and resets to 0. At index 0 nothing changes.
        if(currentPage ==6) {
          pageImage.setImageResource(R.drawable.d6);
          nextButton.setVisibility(View.VISIBLE);
          pageLabel.setText("6/7");
          currentPage = 5;
        }
        else if(currentPage ==5) {
          pageImage.setImageResource(R.drawable.d5);
          pageLabel.setText("5/7");
          currentPage = 4;
        }
        else if(currentPage ==4) {
          pageImage.setImageResource(R.drawable.d4);
          pageLabel.setText("4/7");
          currentPage = 3;
        }
        else if(currentPage ==3) {
          pageImage.setImageResource(R.drawable.d3);
          pageLabel.setText("3/7");
          currentPage = 2;
        }
        else if(currentPage ==2) {
          pageImage.setImageResource(R.drawable.d2);
          pageLabel.setText("2/7");
          currentPage = 1;
        }
        else if(currentPage ==1) {
          pageImage.setImageResource(R.drawable.d1);
          pageLabel.setText("1/7");
          previousButton.setVisibility(View.INVISIBLE);
          currentPage = 0;
        }
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The layout must be set before the findViewById calls below, otherwise those lookups return
    // null.
    setContentView(R.layout.activity_4_2);
    // Keeps the display from turning off while this window is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    bannerAd = (AdView) findViewById(R.id.banner_adView);
    // The ad is requested only when a network is available; offline, the banner is never asked to
    // load.
    if(isOnline()){
      AdRequest adRequestV = new AdRequest.Builder().build();
      bannerAd.loadAd(adRequestV);}
    // Every callback is empty, so ad events leave the pages and buttons untouched.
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
    // onCreate does not set the visibility of either button, so their starting state comes from
    // the layout, while the click logic treats the start as index 0.
    previousButton = (ImageButton) findViewById(R.id.bprev);
    nextButton.setOnClickListener(this);
    previousButton.setOnClickListener(this);
    // The helper is given the same ImageView whose drawable onClick replaces.
    imageHelper = new PageImageHelper(pageImage);
  }
}
