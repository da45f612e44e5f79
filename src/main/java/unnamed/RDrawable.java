package unnamed;

/** The mipmap and drawable ids, read through the drawable holders. */
public abstract class RDrawable extends DrawableIds {
}
