/*
 * Checks when the home screen shows the update prompt. It appears when the service reports a newer
 * version, and after Remind Me Later it stays away until more than seven days past the stored
 * reminder time. The positive button clears the remind flag and opens the store listing. The
 * negative button sets the flag and stores the current time under date_first_launch. The test then
 * moves that time back to stand for the days passing.
 */
package belratra.tattoo.howtodraw;

import static belratra.tattoo.howtodraw.HomeTest.LISTING;
import static belratra.tattoo.howtodraw.HomeTest.click;
import static belratra.tattoo.howtodraw.HomeTest.dialogTitled;
import static belratra.tattoo.howtodraw.HomeTest.viewed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import belratra.tattoo.howtodraw.activity.SplashActivity;
import belratra.tattoo.howtodraw.utils.AppPreferences;

/** The update check's rule: the reply's flag, and the seven days after "Remind Me Later". */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String UPDATE = "New update available!";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private static final long SEVEN_DAYS = 7L * 24 * 60 * 60 * 1000;

    @Rule
    public AdService service = AdService.running();

    @Before
    public void freshProcess() {
        // The date is set through a static method on SplashActivity, so it is reset to 0 before
        // every test rather than carried over from the previous one.
        SplashActivity.setFirstLaunchDate(0);
    }

    /** Starts home, waits for its two requests (ads and version) and returns the update prompt, if any. */
    private AlertDialog homeUpdatePrompt() throws InterruptedException {
        // Clearing the recorded dialogs means dialogTitled cannot find a prompt left by an earlier
        // launch in the same test, which matters when one test launches home several times.
        ShadowDialog.reset();
        service.launch(SplashActivity.class, 2);
        return dialogTitled(UPDATE);
    }

    @Test
    public void newerVersionPromptsAndUpdateOpensTheListing() throws Exception {
        // The flag is set before launch so that the test can see the Update click clear it.
        AppPreferences.getInstance().putBoolean("is_remind_me_later", true);
        SplashActivity home = service.launch(SplashActivity.class, 2);
        AlertDialog prompt = dialogTitled(UPDATE);
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(AppPreferences.getInstance().getBoolean("is_remind_me_later"));
        assertEquals(LISTING, viewed(home));
    }

    @Test
    public void remindMeLaterHoldsThePromptForSevenDays() throws Exception {
        AlertDialog prompt = homeUpdatePrompt();
        click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(AppPreferences.getInstance().getBoolean("is_remind_me_later"));
        long remindedAt = AppPreferences.getInstance().getLong("date_first_launch", 0);
        // The stored time must lie within one minute of System.currentTimeMillis, so it is
        // wall-clock milliseconds.
        assertTrue(Math.abs(System.currentTimeMillis() - remindedAt) < 60_000);

        // Launched right after reminding, the stored time is under seven days old, so no prompt
        // may appear.
        assertNull("inside seven days", homeUpdatePrompt());

        // Moving the stored time back by SEVEN_DAYS puts it seven days plus the test's own run
        // time before now, which must be enough for the prompt to return.
        AppPreferences.getInstance().putLong("date_first_launch", remindedAt - SEVEN_DAYS);
        assertNotNull("past seven days", homeUpdatePrompt());
    }

    @Test
    public void noPromptWhenTheVersionIsCurrent() throws Exception {
        // The row uses the package, tab, version code layout of versions.txt. With 4 there the
        // test expects no prompt, so the version code the app sends must be at least 4.
        service.write("versions.txt", "belratra.tattoo.howtodraw\t4\n");
        assertNull(homeUpdatePrompt());
    }
}
