/*
 * The app's start screen: it shows the menu buttons, a grid of promoted apps and a privacy link,
 * and asks a server whether a newer version exists. onCreate builds the screen, registers a
 * receiver that closes the activity on a broadcast, and posts the version check through Volley.
 * The response and the "Remind Me Later" timestamp kept in AppPreferences decide whether
 * showUpdateDialog appears. onAdsLoaded fills the main grid from the ads holder. The back-dialog
 * grid is filled from the same holder.
 */
package belratra.tattoo.howtodraw.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.MobileAds;

import belratra.tattoo.howtodraw.R;
import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;
import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;
import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import belratra.tattoo.howtodraw.MitUtils.LoadMakSekure;
import belratra.tattoo.howtodraw.MitUtils.UnderlineTextView;
import belratra.tattoo.howtodraw.utils.AdsDataHolder;
import belratra.tattoo.howtodraw.utils.AdsGridAdapter;
import belratra.tattoo.howtodraw.utils.AppLinkHelper;
import belratra.tattoo.howtodraw.utils.AppPreferences;
import belratra.tattoo.howtodraw.utils.RateAppDialog;
import belratra.tattoo.howtodraw.utils.ShareConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener, AdsDataHolder.AdsLoadListener {
    /**
     * Day count used in the reminder window in checkVersion; at 7 the window is 604,800,000 ms.
     */
    private static final int REMIND_LATER_DAYS = 7;
    /**
     * Process-wide and 0 until the first "Remind Me Later" press in this process sets it. This
     * class only writes it to preferences; checkVersion reads the stored copy, not this field.
     */
    private static long firstLaunchDate;

    //store downloaded ads data
    public AdsDataHolder mDownloadIconsData;

    /**
     * Bound in initViews; all of them except gridAds and layAdsText route their clicks to onClick.
     */
    public ImageView btnStart, btnSetting, btnShare,btnTrending ,btnPrivacy, btnExit;
    public GridView gridAds;
    public RelativeLayout layAdsText;
    public Activity activity;
    /**
     * Empty until onCreate fills it from LoadMakSekure, so checkVersion is called only after that
     * assignment.
     */
    private String baseUrl = "";
    private LoadMakSekure loadadsUrl;
    public CloseReceiver closeReceiver;
    public static final String CLOSE_ACTION = "ACTION_CLOSE";
    /**
     * Static and shared by every instance; each showUpdateDialog call replaces the reference with
     * the newly built dialog.
     */
    private static AlertDialog dialog;
    public UnderlineTextView privacy_textview;
    /**
     * Set from the server's "flag" on each successful version check.
     */
    public boolean updateRequired;
    /**
     * A boxed Boolean, read from preferences inside the response handler and unboxed by the if
     * that tests it.
     */
    public Boolean remindMeLater;

    public static long getFirstLaunchDate() {
        return firstLaunchDate;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static long setFirstLaunchDate(long firstLaunchDate) {
        SplashActivity.firstLaunchDate = firstLaunchDate;
        return firstLaunchDate;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initViews() {
        btnStart = (ImageView) findViewById(R.id.btn_start);
        btnSetting = (ImageView) findViewById(R.id.btn_setting);
        btnShare = (ImageView) findViewById(R.id.btn_shareapp);
        btnTrending = (ImageView)findViewById(R.id.btn_trendingApp);
        btnPrivacy = (ImageView) findViewById(R.id.btn_privacy_policy);
        btnExit = (ImageView) findViewById(R.id.btn_exit);
        gridAds = (GridView) findViewById(R.id.ads_gridview);
        layAdsText = (RelativeLayout)findViewById(R.id.layout_adstext);
        btnStart.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnTrending.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
    }

    /**
     * Static so it can be called with any activity. "Update" clears the reminder flag and opens
     * the store page. "Remind Me Later" starts the waiting period that checkVersion measures.
     */
    public static void showUpdateDialog(final Activity activity) {

        dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .setTitle("New update available!")
                .setMessage("New Update Availble to download. \nPlease Update This app to enjoy latest features.We have removed some minor bugs for you. \nThanks you.")

                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clearing the flag makes the next positive check show the dialog at once,
                        // without the seven-day wait.
                        AppPreferences.getInstance().putBoolean("is_remind_me_later", false);
                        AppLinkHelper.openStoreListing(activity, activity.getPackageName());
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("Remind Me Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Only the first press in a process records a time. Later presses keep the
                        // earlier timestamp, so the waiting period is not pushed back.
                        if (SplashActivity.getFirstLaunchDate() == 0) {
                            SplashActivity.setFirstLaunchDate(System.currentTimeMillis());
                            AppPreferences.getInstance().putLong("date_first_launch", SplashActivity.getFirstLaunchDate());
                            AppPreferences.getInstance().putBoolean("is_remind_me_later", true);
                        }

                        dialogInterface.dismiss();
                    }
                }).create();

        // Display dialog
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Order matters here: the layout is set before initViews and the findViewById calls, and
     * baseUrl is assigned before checkVersion reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new RateAppDialog.RateAppDialogBuilder(this, getPackageName()).enable()
                .setStarCount(3)
                .setTitle("Rate App")
                .setRateListener(null)
                .setMessage("I want to rate")
                .build();

        setContentView(R.layout.activity_splash);

        // Initializes the mobile ads SDK with the app id from resources before any ad is
        // requested.
        MobileAds.initialize(this, getString(R.string.APP_ID));

        activity = this;
        IntentFilter intentFilter = new IntentFilter(CLOSE_ACTION);
        closeReceiver = new CloseReceiver();
        // Registered here and unregistered in onDestroy. Any sender of ACTION_CLOSE can then
        // finish this screen.
        registerReceiver(closeReceiver, intentFilter);
        initViews();

        mDownloadIconsData = new AdsDataHolder(activity);
        privacy_textview = (UnderlineTextView) findViewById(R.id.privacy);
        privacy_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkHelper.openPrivacyPolicy(activity);
            }
        });
        loadadsUrl = new LoadMakSekure(activity);
        // The returned string is the prefix that checkVersion appends "check_version_code" to.
        baseUrl = loadadsUrl.MitAdsService();
        checkVersion();
    }

    /**
     * Sends an asynchronous form POST and returns at once. The listener decides later whether to
     * show the update dialog.
     */
    public void checkVersion() {
        try {
            String url = baseUrl + "check_version_code";

            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        JSONObject object = new JSONObject(response);
                        // org.json's getBoolean throws JSONException if "flag" is missing or not a
                        // boolean. The catch below then only logs it, and no dialog is shown.
                        updateRequired = object.getBoolean("flag");
                        remindMeLater = AppPreferences.getInstance().getBoolean("is_remind_me_later");

                        // If "Remind Me Later" never stored a timestamp, the default of 0 makes
                        // the seven-day check below pass at once.
                        long date_first_launch = AppPreferences.getInstance().getLong("date_first_launch", 0);
                        if (updateRequired) {
                            // Example: with a reminder stored at time T, the dialog stays hidden
                            // until the clock reaches T + 604,800,000 ms, and after that it shows
                            // on every launch.
                            if (remindMeLater) {
                                // 24 * (1000 * 60 * 60 * 7) = 24 * 25,200,000 = 604,800,000 ms,
                                // which is seven days. The product is computed in int and only
                                // then widened by the long addition. It fits for
                                // REMIND_LATER_DAYS up to 24; at 25 it passes Integer.MAX_VALUE
                                // and wraps.
                                if (System.currentTimeMillis() >= date_first_launch + (24 * (1000 * 60 * 60 * REMIND_LATER_DAYS))) {
                                    //more than or equal 7 days
                                    showUpdateDialog(activity);
                                }
                            } else {
                                // With no pending reminder, a positive flag shows the dialog on
                                // every check.
                                showUpdateDialog(activity);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // request errors are ignored
                }
            }) {

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("package_name", activity.getPackageName());
                    // The version sent is the fixed value 4, not one read from the installed
                    // package, so the server compares against that number.
                    params.put("version_code", String.valueOf(4));
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

            };

            // Queued on the shared Volley queue owned by AppController. The surrounding catch only
            // logs failures that happen while building or queuing the request.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a custom confirmation dialog with an optional ads grid. Only its Yes button closes
     * this activity.
     */
    public void showBackDialog() {
        final Dialog backDialog = new Dialog(activity);

        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View backDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_onbackdialog, null);

        ImageView btnNo = (ImageView) backDialogView.findViewById(R.id.btn_no_backadsdialog);
        ImageView btnYes = (ImageView) backDialogView.findViewById(R.id.btn_yes_backadsdialog);
        LinearLayout layDialogText = (LinearLayout) backDialogView.findViewById(R.id.layout_bdadstext);
        GridView backAds = (GridView) backDialogView.findViewById(R.id.ads_gridview);

        UnderlineTextView textView = (UnderlineTextView) backDialogView.findViewById(R.id.privacy);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkHelper.openPrivacyPolicy(activity);
            }
        });


        backDialog.setContentView(backDialogView);

        // Back and outside taps are ignored, so the user must choose Yes or No.
        backDialog.setCancelable(false);
        backDialog.setCanceledOnTouchOutside(false);
        backDialog.show();

        // The width change is applied after show() on a copy of the window's attributes,
        // stretching the dialog to full width while keeping its height wrapped.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = backDialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        // The grid and its label are made visible only when online and there is at least one
        // back-dialog ad. Otherwise they keep the visibility set in the layout.
        if (ConnectivityReceiver.isOnline() && mDownloadIconsData.backDialogAds.size()!=0) {
            backAds.setVisibility(View.VISIBLE);
            layDialogText.setVisibility(View.VISIBLE);
            backAds.setAdapter(new AdsGridAdapter(activity, R.layout.ads_griditem, mDownloadIconsData.backDialogAds));

            backAds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    final String packagename = mDownloadIconsData.backDialogAds.get(position).getPackageName();
                    // Opens the tapped app's store page through the market: scheme, with this
                    // app's package appended as the referrer.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packagename + "&&referrer=belratra.tattoo.howtodraw"))); // with campaign name
                }
            });
        }


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.dismiss();
                // Dismissed before finishing, so the dialog is closed before the activity that
                // owns it goes away.
                activity.finish();
            }
        });
    }

    @Override
    public void onAdsLoaded() {
            if(mDownloadIconsData.mainAds.size()!=0) {
                gridAds.setVisibility(View.VISIBLE);
                layAdsText.setVisibility(View.VISIBLE);
                AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_griditem, mDownloadIconsData.mainAds);
                gridAds.setAdapter(adapter);
                gridAds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // The position indexes mainAds directly, since the adapter was built from
                        // that same list.
                        final String packagename = mDownloadIconsData.mainAds.get(position).getPackageName();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packagename + "&&referrer=belratra.tattoo.howtodraw"))); // with campaign name
                    }
                });
            }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(SplashActivity.this, ExitActivity.class));
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id. Only the six buttons bound in initViews reach here, and an
        // unknown id does nothing.
        switch (view.getId()) {

            case R.id.btn_start:
                startActivity(new Intent(SplashActivity.this, Main2Activity.class));
                break;

            case R.id.btn_shareapp:
                // An implicit ACTION_SEND with plain text, so the system lets the user choose the
                // app that receives the share text.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, ShareConstants.shareText);
                share.setType("text/plain");
                startActivity(share);

                break;

            case R.id.btn_setting:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));

                break;

            case R.id.btn_privacy_policy:
                // Opens the privacy URL only when online, and shows a toast otherwise. The
                // separate privacy text link in onCreate calls AppLinkHelper without this check.
                if (ConnectivityReceiver.isOnline()){
                    String url = getString(R.string.privacy_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }else{
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_trendingApp:
                startActivity(new Intent(getApplicationContext(), TrendingAppActivity.class));
                break;

            case R.id.btn_exit:
                startActivity(new Intent(SplashActivity.this, ExitActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(closeReceiver);
    }


    /**
     * Inner class, so finish() acts on the enclosing activity. The filter already limits delivery
     * to CLOSE_ACTION, and the check on the action repeats that.
     */
    public class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(CLOSE_ACTION)) {
                finish();
            }
        }
    }
}
