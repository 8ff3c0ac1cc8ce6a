/*
 * Shows a five-star rating AlertDialog configured through RateAppDialogBuilder's chained setters,
 * and build() does nothing unless enable() was called and the is_rated preference is still false.
 * Pressing Rate hands the whole-star count to the optional RateListener, then compares it with
 * starCount. Reaching it stores is_rated, which makes every later build return early, and opens
 * the store listing of the package given to the builder.
 */
package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Rating prompt. It is shown until the user gives at least the set number of stars, which opens
 * the app's store listing; fewer stars only close it.
 */
public class RateAppDialog {
    private static final String KEY_RATED = "is_rated";

    public interface RateListener {
        void onRate(int stars);
    }

    public static class RateAppDialogBuilder {
        private final Activity activity;
        private final String packageName;
        private boolean enabled;
        /**
         * Stays 0 unless set, and then any rating, even zero stars, reaches the threshold.
         */
        private int starCount;
        private String title;
        private String message;
        private RateListener rateListener;

        public RateAppDialogBuilder(Activity activity, String packageName) {
            this.activity = activity;
            this.packageName = packageName;
        }

        public RateAppDialogBuilder enable() {
            enabled = true;
            return this;
        }

        public RateAppDialogBuilder setStarCount(int starCount) {
            this.starCount = starCount;
            return this;
        }

        public RateAppDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public RateAppDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public RateAppDialogBuilder setRateListener(RateListener rateListener) {
            this.rateListener = rateListener;
            return this;
        }

        public void build() {
            if (!enabled || AppPreferences.getInstance().getBoolean(KEY_RATED)) {
                return;
            }
            final RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            // Whole steps keep getRating integral, so the int cast below drops nothing; three
            // stars give 3.
            ratingBar.setStepSize(1);
            LinearLayout container = new LinearLayout(activity);
            container.setGravity(Gravity.CENTER);
            container.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(container)
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int stars = (int) ratingBar.getRating();
                            // The listener also hears ratings below the threshold.
                            if (rateListener != null) {
                                rateListener.onRate(stars);
                            }
                            // With a threshold of 3, a 2-star rating only closes the dialog, while
                            // 3 stars store the flag and open the listing.
                            if (stars >= starCount) {
                                // The flag is stored first, so the prompt stays away even if
                                // opening the store then throws.
                                AppPreferences.getInstance().putBoolean(KEY_RATED, true);
                                AppLinkHelper.openStoreListing(activity, packageName);
                            }
                        }
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }
    }
}
