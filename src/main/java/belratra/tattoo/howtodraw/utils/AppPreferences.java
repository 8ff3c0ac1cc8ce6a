/*
 * Wraps the default SharedPreferences of AppController's context in typed getters and setters.
 * getInstance makes a new wrapper on each call, so wrappers share state only through the
 * preferences themselves. Writes go through apply, which updates the in-memory values at once and
 * saves to disk in the background.
 */
package belratra.tattoo.howtodraw.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Keeps the app's small settings (update reminder, rating) in its SharedPreferences.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    private AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppPreferences getInstance() {
        return new AppPreferences(PreferenceManager.getDefaultSharedPreferences(AppController.getInstance()));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A key never written reads as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
