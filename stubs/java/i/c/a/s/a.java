// Stands in for Glide's com.bumptech.glide.request.BaseRequestOptions under its shipped short
// name i.c.a.s.a.
package i.c.a.s;

public class a implements Cloneable {
    public int a_4;
    public boolean o = true;
    public boolean z;
    public i.c.a.o.x.c.l_2 strategy;
    public Object transformation;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /**
     * Shallow copy; Glide's clone also copies its options and transformation maps.
     */
    @Override
    public a clone() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public a f(i.c.a.o.x.c.l_2 strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        a_4 |= 2048;
        return this;
    }
}
