// Stands in for Glide's CenterCrop under its shipped short name i.c.a.o.x.c.i_2 (a marker only).
package i.c.a.o.x.c;

public class i_2 {
}
