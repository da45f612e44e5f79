package unnamed;

/** View ids, read through the ViewIds4 holders. */
public abstract class Ids extends ViewIds4 {
}
