package unnamed;

/** Style resource ids, read through the StyleRes holders. */
public abstract class StyleIds extends StyleRes {
}
