package unnamed;

/** Colour resource ids, read through the ColorRes3 holders. */
public abstract class Colors extends ColorRes3 {
}
