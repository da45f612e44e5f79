package unnamed;

// an array wrapper which keeps a pre-made int[] of length 1.
public class IntArrayHolder {
    /**
     * Starts null, while single is allocated up front.
     */
    public int[] values = null;
    public int[] single = new int[1];
}
