// Stand-in for the obfuscated library type i.e.a.a.k.b, a source of float values by index.
package i.e.a.a.k;

public class b {
    private final float[] values;

    public b(float... values) {
        this.values = values;
    }

    public float l(int index) {
        return values[index];
    }
}
