// Stands in for Glide's com.bumptech.glide.RequestManager under its shipped short name i.c.a.k_2.
package i.c.a;

import android.content.Context;

public class k_2 {
    public final b a_4;
    public final Context b;

    public k_2(b glide, Context context) {
        this.a_4 = glide;
        this.b = context;
    }
}
