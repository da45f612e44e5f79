package unnamed;

/** The colour ids, read through the colour holder. */
public abstract class AppColors extends ColorRes3 {
}
