/*
 * Holds a seven-entry int array and seven named int fields whose values 0 to 6 each match one slot
 * of it.
 */
package unnamed;

public abstract class WheelViewAttrs {

    public static int[] pickerview = new int[]{
            2130905020,
            2130905021,
            2130905022,
            2130905023,
            2130905024,
            2130905025,
            2130905026
    };

    /**
     * The field values are all different and cover 0 to 6; dividerColor has no initializer and
     * defaults to 0.
     */
    public static int pickerview_wheelview_textSize = 6;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_dividerColor;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
}
