package l;

/** Stand-in for OkHttp's Call under its shipped short name. */
public interface f {
}
