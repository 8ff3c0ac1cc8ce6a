package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import belratra.tattoo.howtodraw.R;

/**
 * Opens store pages and the privacy policy, each with an ACTION_VIEW intent.
 */
public class AppLinkHelper {
    private static final String MORE_APPS_URL = "market://search?q=pub:Belratra";

    private static void view(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openStoreListing(Activity activity, String packageName) {
        view(activity, "market://details?id=" + packageName);
    }

    /**
     * Store page of a promoted app, with this app as the referrer.
     */
    public static void openAppInStore(Activity activity, String packageName) {
        view(activity, "market://details?id=" + packageName + "&&referrer=" + activity.getPackageName());
    }

    public static void rateApp(Activity activity) {
        openStoreListing(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        view(activity, MORE_APPS_URL);
    }

    public static void openPrivacyPolicy(Activity activity) {
        view(activity, activity.getString(R.string.privacy_url));
    }
}
