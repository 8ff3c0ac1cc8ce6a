package belratra.tattoo.howtodraw.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The options menu, a PopupMenu anchored to the view that opens it.
 */
public class PopupMenuHelper extends PopupMenu {

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
    }
}
