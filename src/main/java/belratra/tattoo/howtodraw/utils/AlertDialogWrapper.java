package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A platform AlertDialog built through AlertDialogBuilder.
 */
public class AlertDialogWrapper {
    private final AlertDialog dialog;

    private AlertDialogWrapper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public static class AlertDialogBuilder {
        private final AlertDialog.Builder builder;

        public AlertDialogBuilder(Activity activity, int theme) {
            builder = new AlertDialog.Builder(activity, theme);
        }

        public AlertDialogBuilder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public AlertDialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialogWrapper build() {
            return new AlertDialogWrapper(builder.create());
        }
    }
}
