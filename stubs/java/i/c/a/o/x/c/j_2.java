// Stands in for Glide's CenterInside under its shipped short name i.c.a.o.x.c.j_2 (a marker only).
package i.c.a.o.x.c;

public class j_2 {
}
