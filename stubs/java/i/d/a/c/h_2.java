package i.d.a.c;

/** Stand-in for the APK update library's download request: a url, b tag, c save path, d callback. */
public class h_2 {
    public String a;
    public Object b;
    public String c;
    public a d;
}
