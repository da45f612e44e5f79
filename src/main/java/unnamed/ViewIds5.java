package unnamed;

/** View ids, read through the ViewIds4 holders. */
public abstract class ViewIds5 extends ViewIds4 {
}
