package belratra.tattoo.howtodraw.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an ImageView: ImageLoader.with(context).load(id).into(view).
 */
public class ImageLoader {
    private final Context context;
    private int resourceId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public void into(ImageView imageView) {
        imageView.setImageDrawable(context.getDrawable(resourceId));
    }
}
