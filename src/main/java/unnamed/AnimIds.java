package unnamed;

/** Animation resource ids, read through the AnimRes holders. */
public abstract class AnimIds extends AnimRes {
}
