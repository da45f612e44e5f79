package unnamed;

/** Style resource ids, read through the StyleRes holders. */
public abstract class UploadStyles extends StyleRes {
}
