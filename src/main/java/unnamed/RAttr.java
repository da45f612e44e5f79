package unnamed;

/** The attribute ids, read through the attribute holder. */
public abstract class RAttr extends AttrRes {
}
