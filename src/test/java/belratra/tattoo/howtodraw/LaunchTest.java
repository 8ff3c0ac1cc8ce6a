/*
 * Checks the launch flow under Robolectric. The manifest's launcher splash screen opens the home
 * screen only after the main looper's clock has run past its delay. A splash screen that is left,
 * or recreated, during that wait opens home at most once. Both tests move time forward by hand
 * with idleFor on the main looper, so nothing scheduled runs until the test advances the clock.
 */
package belratra.tattoo.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import belratra.tattoo.howtodraw.activity.NewSplashActivity;
import belratra.tattoo.howtodraw.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherMovesOnToHomeAfterTwoWaits() {
        // NewSplashActivity is the manifest's launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(NewSplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<NewSplashActivity> controller = Robolectric.buildActivity(NewSplashActivity.class).setup();
        NewSplashActivity splash = controller.get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // Nothing has started after the first 4000 ms, and home has started after the second 4000
        // ms. So the splash's total wait is more than 4 seconds and no more than 8 seconds.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Finishing takes the splash off the back stack once home has been started.
        assertTrue(splash.isFinishing());
        // Home is built from the exact intent the splash sent, so any extras it carried reach
        // home's setup.
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.btn_start).isShown());
    }

    @Test
    public void leavingOrRotatingDuringTheWaitOpensHomeAtMostOnce() {
        // Back during the wait: the screen is gone and home must not open afterwards.
        ActivityController<NewSplashActivity> left = Robolectric.buildActivity(NewSplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // 8000 ms is the same total clock the first test needed for home to open. Any start still
        // pending from the left screen would therefore show up in the next read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Rotation recreates the screen: home opens once, not once per instance.
        Robolectric.buildActivity(NewSplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
