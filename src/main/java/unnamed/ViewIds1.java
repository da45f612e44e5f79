package unnamed;

/** View ids, read through the ViewIds4 holders. */
public abstract class ViewIds1 extends ViewIds4 {
}
