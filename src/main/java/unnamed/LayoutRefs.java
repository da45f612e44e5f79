package unnamed;

/** Layout resource ids, read through the layout holders. */
public abstract class LayoutRefs extends LayoutIds {
}
