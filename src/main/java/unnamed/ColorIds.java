package unnamed;

public abstract class ColorIds {
    /**
     * Not final, so a reassignment is seen by every later reader.
     */
    public static int shimmer_color = 2131035259;
}
