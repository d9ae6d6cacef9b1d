// Stands in for Glide's com.bumptech.glide.request.target.ImageViewTarget under its shipped short
// name i.c.a.s.k.e.
package i.c.a.s.k;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class e {
    public final ImageView view;

    public e(ImageView view) {
        this.view = view;
    }

    /** Shows the loaded bitmap; called on the main thread. */
    public abstract void a(Bitmap bitmap);
}
