// Stand-in for the obfuscated library type g.i.d.l_2, only its printed text is used.
package g.i.d;

public class l_2 {
    private final String text;

    public l_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
