package unnamed;

/** Animation resource ids, read through the AnimRes holders. */
public abstract class AnimRes2 extends AnimRes {
}
