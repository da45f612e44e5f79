package unnamed;

/** Layout resource ids, read through the LayoutIds holders. */
public abstract class GiftLayoutIds extends LayoutIds {
}
