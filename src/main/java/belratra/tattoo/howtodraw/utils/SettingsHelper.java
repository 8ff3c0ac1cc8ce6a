package belratra.tattoo.howtodraw.utils;

import android.app.Activity;

/**
 * Keeps the settings screen it was made for.
 */
public class SettingsHelper {
    private final Activity activity;

    public SettingsHelper(Activity activity) {
        this.activity = activity;
    }
}
