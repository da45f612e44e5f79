package unnamed;

/** The view ids, read through the view-id holders. */
public abstract class ResourceIds extends ViewIds4 {
}
