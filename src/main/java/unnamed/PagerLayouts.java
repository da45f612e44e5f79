package unnamed;

/** Layout resource ids, read through the LayoutIds holders. */
public abstract class PagerLayouts extends LayoutIds {
}
