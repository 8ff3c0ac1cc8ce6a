package belratra.tattoo.howtodraw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView used as a text button on the settings screen.
 */
public class TextFont extends TextView {

    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
