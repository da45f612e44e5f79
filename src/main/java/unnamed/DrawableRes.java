package unnamed;

/** The drawable ids, read through the drawable holder. */
public abstract class DrawableRes extends DrawableIds2 {
}
