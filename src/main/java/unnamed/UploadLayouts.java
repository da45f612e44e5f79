package unnamed;

/** Layout resource ids, read through the LayoutIds holders. */
public abstract class UploadLayouts extends LayoutIds {
}
