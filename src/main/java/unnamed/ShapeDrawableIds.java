package unnamed;

/** The drawable ids, read through the drawable holder. */
public abstract class ShapeDrawableIds extends DrawableIds2 {
}
