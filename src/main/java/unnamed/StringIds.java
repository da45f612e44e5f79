package unnamed;

/** String resource ids, read through the StringResources holders. */
public abstract class StringIds extends StringResources {
}
