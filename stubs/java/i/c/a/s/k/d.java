// Stands in for Glide's com.bumptech.glide.request.target.DrawableImageViewTarget under its
// shipped short name i.c.a.s.k.d.
package i.c.a.s.k;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class d extends e {
    public d(ImageView view) {
        super(view);
    }

    @Override
    public void a(Bitmap bitmap) {
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
