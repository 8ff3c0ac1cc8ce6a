/*
 * Checks the tutorial list screen and each of the 35 step-by-step tutorial screens, Activity1 to
 * Activity35, which are loaded by name through reflection. Expected content comes from two
 * parallel tables. Tutorial n shows drawables named by LETTERS[n-1] plus the step number, and it
 * has STEPS[n-1] steps, shown in a counter as step/total. The step test walks each tutorial
 * forward past its end and back past its start. It checks that Next and Previous hide at the ends
 * and that clicks there change nothing.
 */
package belratra.tattoo.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import belratra.tattoo.howtodraw.activity.Main2Activity;
import belratra.tattoo.howtodraw.utils.Activity28;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {
    /** Tutorial N: the letters of its images and its step count. */
    private static final String[] LETTERS = ("a b c d e f g h i j k l m n o p q r s t u v w x y z "
            + "aa bb cc dd ee ff gg hh ii").split(" ");
    /**
     * Both tables hold 35 entries and are indexed by n - 1. For tutorial 28, LETTERS gives bb and
     * STEPS gives 12, so its images are bb1 to bb12 and its counter reads 1/12 to 12/12.
     */
    private static final int[] STEPS = {10, 7, 9, 7, 8, 8, 8, 8, 7, 6, 8, 8, 8, 7, 7, 9, 7, 7, 8, 8, 6, 8, 11, 9, 11,
            11, 10, 12, 11, 7, 11, 12, 9, 7, 10};

    private static int drawable(Activity activity, String name) {
        // getIdentifier gives 0 for a name that has no drawable, so a missing image shows up as a
        // mismatch in assertStep.
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    private static int shownImage(Activity activity) {
        // Compares the resource id the ImageView's drawable was created from, as recorded by the
        // Robolectric shadow, rather than its pixels.
        return shadowOf(((ImageView) activity.findViewById(R.id.idImageViewPic)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryTutorialAndOpensTheTappedOne() throws InterruptedException {
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ListView listView = list.findViewById(R.id.list);
        // One row per tutorial, matching the 35 entries of the tables above.
        assertEquals(35, listView.getAdapter().getCount());

        // Position 27 is tutorial 28, the 12-step one, so its row must read Tattoo 28, 12 Steps
        // and show its first image, bb1.
        View row = listView.getAdapter().getView(27, null, listView);
        assertEquals("Tattoo 28", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("12 Steps", ((TextView) row.findViewById(R.id.step)).getText().toString());
        ImageView image = row.findViewById(R.id.list_image);
        // Picasso decodes on its own threads and hands its results on after a delay of the clock.
        for (int wait = 0; image.getDrawable() == null && wait < 500; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(R.drawable.bb1, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());

        shadowOf(listView).performItemClick(27);
        // Positions are zero-based, so position 27 must open Activity28.
        assertEquals(Activity28.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The Back button view and the system back press are checked on separate instances,
        // because the first instance is already finishing after the button.
        list.findViewById(R.id.btnBack).performClick();
        assertTrue(list.isFinishing());
        Main2Activity again = Robolectric.buildActivity(Main2Activity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void everyTutorialStepsToItsLastImageAndBack() throws Exception {
        for (int n = 1; n <= 35; n++) {
            // asSubclass fails at once with a ClassCastException if a class in the numbered series
            // is not an Activity.
            Class<? extends Activity> type = Class.forName("belratra.tattoo.howtodraw.utils.Activity" + n).asSubclass(Activity.class);
            Activity tutorial = Robolectric.buildActivity(type).setup().get();
            View next = tutorial.findViewById(R.id.bnext);
            View prev = tutorial.findViewById(R.id.bprev);
            TextView counter = tutorial.findViewById(R.id.textview);
            int steps = STEPS[n - 1];
            String at = "tutorial " + n;

            assertStep(tutorial, n, 1, counter);
            // Previous starts hidden on step 1.
            assertEquals(at, View.INVISIBLE, prev.getVisibility());
            for (int step = 2; step <= steps; step++) {
                next.performClick();
                assertStep(tutorial, n, step, counter);
                assertEquals(at, View.VISIBLE, prev.getVisibility());
            }
            assertEquals(at, View.INVISIBLE, next.getVisibility());
            // Next is hidden at the last step, but it is still clicked. performClick runs the
            // listener even on an invisible view, so this checks that the handler itself stops at
            // the total.
            next.performClick();
            assertStep(tutorial, n, steps, counter);

            for (int step = steps - 1; step >= 1; step--) {
                prev.performClick();
                assertStep(tutorial, n, step, counter);
                assertEquals(at, View.VISIBLE, next.getVisibility());
            }
            assertEquals(at, View.INVISIBLE, prev.getVisibility());
            // The same check at the first step: the hidden Previous is clicked and the tutorial
            // must stay on step 1.
            prev.performClick();
            assertStep(tutorial, n, 1, counter);

            tutorial.onBackPressed();
            assertTrue(at, tutorial.isFinishing());
        }
    }

    private static void assertStep(Activity tutorial, int n, int step, TextView counter) {
        String at = "tutorial " + n + " step " + step;
        // Each step must show both the counter and the matching image. In tutorial 28, step 3 must
        // read 3/12 and show bb3.
        assertEquals(at, step + "/" + STEPS[n - 1], counter.getText().toString());
        assertEquals(at, drawable(tutorial, LETTERS[n - 1] + step), shownImage(tutorial));
    }
}
