/*
 * Robolectric tests of the home, settings and exit screens with MitAdsServer running: the rating
 * prompt, sharing, store and privacy links, the exit flow, the exit popup menu and the back
 * dialog. AdsTest also uses the static helpers. launchHome starts SplashActivity without waiting
 * for ad requests, and viewed takes the next started intent and requires ACTION_VIEW. click idles
 * the main looper after a press. goOffline clears the active network, so the app's connectivity
 * checks fail for the rest of the test.
 */
package belratra.tattoo.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import belratra.tattoo.howtodraw.activity.ExitActivity;
import belratra.tattoo.howtodraw.activity.SettingsActivity;
import belratra.tattoo.howtodraw.activity.SplashActivity;
import belratra.tattoo.howtodraw.utils.ShareConstants;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The listing of this app itself, as openStoreListing builds it for rateApp.
     */
    static final String LISTING = "market://details?id=belratra.tattoo.howtodraw";

    @Rule
    public AdService service = AdService.running();

    static SplashActivity launchHome() {
        // Used where no grid content is checked, so no request count is awaited.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The last dialog shown with this title, or null. */
    static AlertDialog dialogTitled(String title) {
        // Keeps the last match, so after a relaunch the newest prompt is returned.
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }

    static void click(View button) {
        button.performClick();
        // Idling runs what the press posted to the main looper, such as a dialog's dismissal,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String viewed(Activity activity) {
        // Robolectric removes the intent it returns, so each call checks the next one and null
        // means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes checks like Activity9.isOnline return false.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void ratePromptOpensTheListingFromThreeStarsAndThenStaysAway() {
        SplashActivity home = launchHome();
        AlertDialog prompt = dialogTitled("Rate App");
        assertEquals("I want to rate", shadowOf(prompt).getMessage().toString());
        RatingBar stars = (RatingBar) ((ViewGroup) shadowOf(prompt).getView()).getChildAt(0);
        // Two stars fall below the threshold of three that the next round shows to be enough.
        stars.setRating(2);
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(prompt.isShowing());
        // Nothing opened and is_rated stays false, so the next launch prompts again.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Clears the shown dialogs so dialogTitled finds only the new launch's prompt.
        ShadowDialog.reset();
        home = launchHome();
        prompt = dialogTitled("Rate App");
        stars = (RatingBar) ((ViewGroup) shadowOf(prompt).getView()).getChildAt(0);
        stars.setRating(3);
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LISTING, viewed(home));

        ShadowDialog.reset();
        // The three-star rating stored is_rated, so no prompt appears on this launch.
        launchHome();
        assertNull(dialogTitled("Rate App"));
    }

    @Test
    public void shareSendsTheShareText() {
        SplashActivity home = launchHome();
        home.findViewById(R.id.btn_shareapp).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(ShareConstants.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsLinksOpenAndBackCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_ratenowST).performClick();
        assertEquals(LISTING, viewed(settings));
        settings.findViewById(R.id.btn_moreappsST).performClick();
        // Only the prefix is checked; the rest of the search query is fixed in AppLinkHelper.
        assertTrue(viewed(settings).startsWith("market://search?q=pub:"));
        settings.findViewById(R.id.privacy).performClick();
        assertEquals(settings.getString(R.string.privacy_url), viewed(settings));
        // The action-bar back finishes the screen; a second, fresh instance checks system back the
        // same way.
        settings.findViewById(R.id.action_bar_back).performClick();
        assertTrue(settings.isFinishing());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyButtonOpensThePolicyOnlineAndToastsOffline() {
        SplashActivity home = launchHome();
        home.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals(home.getString(R.string.privacy_url), viewed(home));

        // Offline, the same button starts nothing and shows a toast instead.
        goOffline();
        home.findViewById(R.id.btn_privacy_policy).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenClosesHomeOnYesAndOnlyItselfOnNoOrBack() {
        SplashActivity home = launchHome();
        home.findViewById(R.id.btn_exit).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // System back on home also leads to the exit screen instead of finishing home.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Exit screens are built on their own, not from home's intent.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertEquals(exit.getColor(R.color.color4), exit.getWindow().getStatusBarColor());
        exit.findViewById(R.id.txt_no).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity back = Robolectric.buildActivity(ExitActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // The idle runs any posted work before confirming that No and back left home open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.findViewById(R.id.txt_yes).performClick();
        // Idling lets work posted by Yes run; afterwards both the exit screen and home are
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yes.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitMenuOffersMoreAppsAndRatingOnlyWhileConnected() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.option_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        // The listener is called directly, so no popup needs to be shown or tapped.
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.menu_moreapp));
        assertTrue(viewed(exit).startsWith("market://search?q=pub:"));
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.menu_rateus));
        assertEquals(LISTING, viewed(exit));

        // Offline, more apps and rating start nothing, while the privacy item still opens its
        // page, unlike the home screen's privacy button.
        goOffline();
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.menu_moreapp));
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.menu_rateus));
        assertNull(shadowOf(exit).getNextStartedActivity());
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.menu_privacy_policy));
        assertEquals(exit.getString(R.string.privacy_url), viewed(exit));
    }

    @Test
    public void backDialogFinishesHomeOnYesAndOnlyClosesOnNo() throws Exception {
        // Waits for home's two requests so the dialog grid has apps to show.
        SplashActivity home = service.launch(SplashActivity.class, 2);
        home.showBackDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ads_gridview).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_bdadstext).getVisibility());
        // No only closes the dialog; home keeps running.
        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Offline the dialog grid is hidden although home's lists were already loaded, so the grid
        // also depends on connectivity.
        goOffline();
        home.showBackDialog();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ads_gridview).getVisibility());
        // Yes closes the dialog and finishes home.
        dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
