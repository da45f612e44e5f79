package unnamed;

/** Drawable resource ids, read through the DrawableIds holders. */
public abstract class PlaceholderDrawableRes extends DrawableIds {
}
