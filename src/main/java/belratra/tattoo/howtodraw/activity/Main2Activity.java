/*
 * List screen of tattoo tutorials where each row shows a numbered title, a step description and a
 * preview image, and tapping a row opens the tutorial screen for that position. onCreate requests
 * a banner ad only when a network is reported, then binds the inner TattooListAdapter to the list
 * view and installs the item click handler. The adapter takes its row count from
 * ShareConstants.tattooImages and reads ShareConstants.tattooSteps at the same index, so both
 * arrays are indexed by list position. The click handler maps positions 0 to 34 to Activity1
 * through Activity35 and sends any other position to Activity1.
 */
package belratra.tattoo.howtodraw.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import belratra.tattoo.howtodraw.R;
import belratra.tattoo.howtodraw.utils.Activity1;
import belratra.tattoo.howtodraw.utils.Activity10;
import belratra.tattoo.howtodraw.utils.Activity11;
import belratra.tattoo.howtodraw.utils.Activity12;
import belratra.tattoo.howtodraw.utils.Activity13;
import belratra.tattoo.howtodraw.utils.Activity14;
import belratra.tattoo.howtodraw.utils.Activity15;
import belratra.tattoo.howtodraw.utils.Activity16;
import belratra.tattoo.howtodraw.utils.Activity17;
import belratra.tattoo.howtodraw.utils.Activity18;
import belratra.tattoo.howtodraw.utils.Activity19;
import belratra.tattoo.howtodraw.utils.Activity2;
import belratra.tattoo.howtodraw.utils.Activity20;
import belratra.tattoo.howtodraw.utils.Activity21;
import belratra.tattoo.howtodraw.utils.Activity22;
import belratra.tattoo.howtodraw.utils.Activity23;
import belratra.tattoo.howtodraw.utils.Activity24;
import belratra.tattoo.howtodraw.utils.Activity25;
import belratra.tattoo.howtodraw.utils.Activity26;
import belratra.tattoo.howtodraw.utils.Activity27;
import belratra.tattoo.howtodraw.utils.Activity28;
import belratra.tattoo.howtodraw.utils.Activity29;
import belratra.tattoo.howtodraw.utils.Activity3;
import belratra.tattoo.howtodraw.utils.Activity30;
import belratra.tattoo.howtodraw.utils.Activity31;
import belratra.tattoo.howtodraw.utils.Activity32;
import belratra.tattoo.howtodraw.utils.Activity33;
import belratra.tattoo.howtodraw.utils.Activity34;
import belratra.tattoo.howtodraw.utils.Activity35;
import belratra.tattoo.howtodraw.utils.Activity4;
import belratra.tattoo.howtodraw.utils.Activity5;
import belratra.tattoo.howtodraw.utils.Activity6;
import belratra.tattoo.howtodraw.utils.Activity7;
import belratra.tattoo.howtodraw.utils.Activity8;
import belratra.tattoo.howtodraw.utils.Activity9;
import belratra.tattoo.howtodraw.utils.ShareConstants;

public class Main2Activity extends AppCompatActivity {

    /**
     * Built in onCreate with this activity as its context. It holds no list of its own and reads
     * the shared arrays in ShareConstants.
     */
    public TattooListAdapter adapter;
    public ListView listView;
    public ImageButton backButton;
    public AdView bannerAdView;

    /**
     * Returns true when an active network is connected or connecting. A null result from
     * getActiveNetworkInfo, meaning no default network, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the on-screen back button simply finish this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        bannerAdView = (AdView) findViewById(R.id.banner_adView);

        //loading the ads if an internet connection is available
        if (isNetworkAvailable()) {

            // Without a reported network no request is made, and this screen never asks for the
            // banner again.
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
        //setting the ad listener for the ad view
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
        // The list and back button do not depend on the banner: they are wired whether or not an
        // ad was requested.
        listView = (ListView) findViewById(R.id.list);
        backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Uses this activity as context, so the adapter's inflater comes from the activity rather
        // than the application.
        adapter = new TattooListAdapter(this);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Position n opens Activity(n+1). For example, the row titled Tattoo 3 has
                // position 2 and starts Activity3.
                if (position == 0) {
                    startActivity(new Intent(Main2Activity.this, Activity1.class));
                } else if (position == 1) {
                    startActivity(new Intent(Main2Activity.this, Activity2.class));
                } else if (position == 2) {
                    startActivity(new Intent(Main2Activity.this, Activity3.class));
                } else if (position == 3) {
                    startActivity(new Intent(Main2Activity.this, Activity4.class));
                } else if (position == 4) {
                    startActivity(new Intent(Main2Activity.this, Activity5.class));
                } else if (position == 5) {
                    startActivity(new Intent(Main2Activity.this, Activity6.class));
                } else if (position == 6) {
                    startActivity(new Intent(Main2Activity.this, Activity7.class));
                } else if (position == 7) {
                    startActivity(new Intent(Main2Activity.this, Activity8.class));
                } else if (position == 8) {
                    startActivity(new Intent(Main2Activity.this, Activity9.class));
                } else if (position == 9) {
                    startActivity(new Intent(Main2Activity.this, Activity10.class));
                } else if (position == 10) {
                    startActivity(new Intent(Main2Activity.this, Activity11.class));
                } else if (position == 11) {
                    startActivity(new Intent(Main2Activity.this, Activity12.class));
                } else if (position == 12) {
                    startActivity(new Intent(Main2Activity.this, Activity13.class));
                } else if (position == 13) {
                    startActivity(new Intent(Main2Activity.this, Activity14.class));
                } else if (position == 14) {
                    startActivity(new Intent(Main2Activity.this, Activity15.class));
                } else if (position == 15) {
                    startActivity(new Intent(Main2Activity.this, Activity16.class));
                } else if (position == 16) {
                    startActivity(new Intent(Main2Activity.this, Activity17.class));
                } else if (position == 17) {
                    startActivity(new Intent(Main2Activity.this, Activity18.class));
                } else if (position == 18) {
                    startActivity(new Intent(Main2Activity.this, Activity19.class));
                } else if (position == 19) {
                    startActivity(new Intent(Main2Activity.this, Activity20.class));
                } else if (position == 20) {
                    startActivity(new Intent(Main2Activity.this, Activity21.class));
                } else if (position == 21) {
                    startActivity(new Intent(Main2Activity.this, Activity22.class));
                } else if (position == 22) {
                    startActivity(new Intent(Main2Activity.this, Activity23.class));
                } else if (position == 23) {
                    startActivity(new Intent(Main2Activity.this, Activity24.class));
                } else if (position == 24) {
                    startActivity(new Intent(Main2Activity.this, Activity25.class));
                } else if (position == 25) {
                    startActivity(new Intent(Main2Activity.this, Activity26.class));
                } else if (position == 26) {
                    startActivity(new Intent(Main2Activity.this, Activity27.class));
                } else if (position == 27) {
                    startActivity(new Intent(Main2Activity.this, Activity28.class));
                } else if (position == 28) {
                    startActivity(new Intent(Main2Activity.this, Activity29.class));
                } else if (position == 29) {
                    startActivity(new Intent(Main2Activity.this, Activity30.class));
                } else if (position == 30) {
                    startActivity(new Intent(Main2Activity.this, Activity31.class));
                } else if (position == 31) {
                    startActivity(new Intent(Main2Activity.this, Activity32.class));
                } else if (position == 32) {
                    startActivity(new Intent(Main2Activity.this, Activity33.class));
                } else if (position == 33) {
                    startActivity(new Intent(Main2Activity.this, Activity34.class));
                } else if (position == 34) {
                    // Position 34, the row titled Tattoo 35, is the last row with its own screen.
                    startActivity(new Intent(Main2Activity.this, Activity35.class));
                } else {
                    // Any position from 35 upward opens Activity1, which can only happen if
                    // tattooImages holds more than 35 entries.
                    startActivity(new Intent(Main2Activity.this, Activity1.class));
                }


            }
        });
    }

    /**
     * An inner class, so getView can reach the activity's getApplicationContext for Picasso. The
     * row data come from the static arrays in ShareConstants, not from fields of the adapter.
     */
    public class TattooListAdapter extends BaseAdapter {
        /**
         * Obtained once in the constructor from the context passed in, then reused for every new
         * row.
         */
        private LayoutInflater inflater = null;
        private Context context;

        public TattooListAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context

                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * The image array alone sets the row count, so tattooSteps needs at least as many entries
         * or getView fails with an index out of bounds.
         */
        public int getCount() {

            return ShareConstants.tattooImages.length;

        }

        /**
         * Returns the boxed position rather than a data object. Nothing in this screen reads items
         * back through getItem.
         */
        public Object getItem(int position) {

            return position;

        }

        /**
         * The id equals the position, and that is the id onItemClick receives.
         */
        public long getItemId(int position) {

            return position;

        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is, so every view in it is set again below to replace
            // what the previous item showed.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.row_list, null);

            }

            TextView title = (TextView) convertView.findViewById(R.id.title);
            TextView step = (TextView) convertView.findViewById(R.id.step);
            ImageView imageList = (ImageView) convertView.findViewById(R.id.list_image);

            // Titles count from one, so position 0 shows Tattoo 1 and position 34 shows Tattoo 35.
            title.setText("Tattoo " + (position + 1));
            // The step text is taken from tattooSteps at the row's position, the same index used
            // for the image below.
            step.setText(ShareConstants.tattooSteps[position]);

            // Loaded through Picasso with the application context rather than the row's
            // context.
            Picasso.with(getApplicationContext()).load(ShareConstants.tattooImages[position]).into(imageList);

            return convertView;

        }

    }
}
