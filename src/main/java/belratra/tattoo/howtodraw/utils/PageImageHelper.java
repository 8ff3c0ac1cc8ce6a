package belratra.tattoo.howtodraw.utils;

import android.widget.ImageView;

/**
 * Keeps the image view of a tutorial step.
 */
public class PageImageHelper {
    private final ImageView imageView;

    public PageImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }
}
