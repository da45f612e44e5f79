package unnamed;

/** Raw resource ids (sounds). */
public abstract class RawIds {
    public static int shake_end = R.raw.shake_end;
    public static int shake_start = R.raw.shake_start;
}
