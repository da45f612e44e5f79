/*
 * Holds six named public static int values that have no behaviour; none is final, so any code may
 * change them.
 */
package unnamed;

public abstract class SmartRefreshIds {
    public static int FixedBehind = 2131230739;
    public static int FixedFront = 2131230740;
    public static int MatchLayout = 2131230745;
    public static int Scale = 2131230759;
    public static int Translate = 2131230766;
    public static int srl_tag = 2131233391;
}
