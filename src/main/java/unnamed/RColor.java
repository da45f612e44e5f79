package unnamed;

/** The colour ids, read through the colour holder. */
public abstract class RColor extends ColorRes3 {
}
