// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its
// shipped short name i.c.a.o.x.c.l_2.
package i.c.a.o.x.c;

public class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();
}
