// Stands in for Glide's com.bumptech.glide.request.target.BitmapImageViewTarget under its shipped
// short name i.c.a.s.k.b.
package i.c.a.s.k;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b extends e {
    public b(ImageView view) {
        super(view);
    }

    @Override
    public void a(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
