/*
 * Gives the position of each CircleImageView attribute in the attribute-id array, so a constant
 * selects one entry of that array.
 */
package unnamed;

public abstract class CircleImageStyleable {
    /**
     * Left at its default of zero, which is the first array position.
     */
    public static int CircleImageView_civ_border_color;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_fill_color = 3;
    public static int[] CircleImageView = new int[]{2130903294, 2130903295, 2130903296, 2130903297};
}
