package unnamed;

/** Colour resource ids, read through the colour holders. */
public abstract class ColorResources extends ColorRes3 {
}
