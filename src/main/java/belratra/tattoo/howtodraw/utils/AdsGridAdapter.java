package belratra.tattoo.howtodraw.utils;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Tiles of an ad grid. The tile layout is a TextView, which shows the app's name.
 */
public class AdsGridAdapter extends ArrayAdapter<AdsDataHolder.AdApp> {

    public AdsGridAdapter(Activity activity, int layout, List<AdsDataHolder.AdApp> apps) {
        super(activity, layout, apps);
    }
}
