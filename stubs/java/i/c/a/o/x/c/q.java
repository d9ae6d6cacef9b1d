// Stands in for Glide's FitCenter under its shipped short name i.c.a.o.x.c.q (a marker only).
package i.c.a.o.x.c;

public class q {
}
