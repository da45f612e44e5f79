package unnamed;

/** Drawable resource ids, read through the DrawableIds holders. */
public abstract class ItemBackgrounds extends DrawableIds {
}
