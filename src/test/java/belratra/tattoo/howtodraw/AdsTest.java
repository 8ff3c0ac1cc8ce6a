/*
 * Robolectric tests of the ad grids with MitAdsServer running: each test replaces or keeps
 * apps.txt, launches screens and checks grid visibility, tile text and the store link a tap opens.
 * Each line of apps.txt is a package, a tab and a name. The line for this app's own package never
 * becomes a tile, so the three-line list gives two tiles and the one-line list leaves every grid
 * hidden.
 */
package belratra.tattoo.howtodraw;

import static belratra.tattoo.howtodraw.HomeTest.launchHome;
import static belratra.tattoo.howtodraw.HomeTest.viewed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import belratra.tattoo.howtodraw.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import belratra.tattoo.howtodraw.activity.ExitActivity;
import belratra.tattoo.howtodraw.activity.SettingsActivity;
import belratra.tattoo.howtodraw.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public AdService service = AdService.running();

    private <T extends Activity> T launchAndLoad(Class<T> type) throws InterruptedException {
        // SplashActivity waits for two finished requests and every other screen for one; a smaller
        // count would let the grid be read before its list arrives.
        return service.launch(type, type == SplashActivity.class ? 2 : 1);
    }

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.ads_gridview);
    }

    private static String tile(GridView grid, int position) {
        // The tile view is built from the adapter directly, with no layout pass; AdsGridAdapter's
        // tile is a TextView showing the app name.
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    @Test
    public void screensShowTheServiceAppsAndOpenTheTappedOne() throws Exception {
        service.write("apps.txt", "belratra.tattoo.howtodraw\tHow to draw tattoo\ncom.example.one\tOne\ncom.example.two\tTwo\n");
        SplashActivity home = launchAndLoad(SplashActivity.class);
        GridView grid = grid(home);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_adstext).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Two", tile(grid, 1));
        shadowOf(grid).performItemClick(1);
        // The referrer is this app's package, as openAppInStore builds the link.
        assertEquals("market://details?id=com.example.two&&referrer=belratra.tattoo.howtodraw", viewed(home));

        SettingsActivity settings = launchAndLoad(SettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_adsview_setting).getVisibility());
        // Position 0 is the first app after this app's own entry, so it is One.
        assertEquals("One", tile(grid(settings), 0));
        shadowOf(grid(settings)).performItemClick(0);
        assertEquals("market://details?id=com.example.one&&referrer=belratra.tattoo.howtodraw", viewed(settings));

        ExitActivity exit = launchAndLoad(ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.layout_adstext).getVisibility());
        shadowOf(grid(exit)).performItemClick(1);
        assertEquals("market://details?id=com.example.two&&referrer=belratra.tattoo.howtodraw", viewed(exit));
    }

    @Test
    public void trendingShowsTheServiceAppsAndOpensTheTappedOne() throws Exception {
        // No list is written, so the trending grid reads the copied default data, which has three
        // apps.
        SplashActivity home = launchHome();
        home.findViewById(R.id.btn_trendingApp).performClick();
        // Only the intent is checked; the trending screen is then launched on its own so its
        // request can be awaited.
        assertEquals(TrendingAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TrendingAppActivity trending = launchAndLoad(TrendingAppActivity.class);
        GridView grid = grid(trending);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("How to draw animals", tile(grid, 0));
        shadowOf(grid).performItemClick(2);
        assertEquals("market://details?id=com.example.coloring&&referrer=belratra.tattoo.howtodraw", viewed(trending));
    }

    @Test
    public void anEmptyListLeavesEveryGridHidden() throws Exception {
        service.write("apps.txt", "belratra.tattoo.howtodraw\tHow to draw tattoo\n");
        SplashActivity home = launchAndLoad(SplashActivity.class);
        assertEquals(View.GONE, grid(home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_adstext).getVisibility());
        assertEquals(View.GONE, launchAndLoad(SettingsActivity.class).findViewById(R.id.layout_adsview_setting).getVisibility());
        assertEquals(View.GONE, grid(launchAndLoad(ExitActivity.class)).getVisibility());
        // The back dialog is checked after home's requests finished, so its grid reflects the
        // one-line list too.
        home.showBackDialog();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ads_gridview).getVisibility());
    }
}
