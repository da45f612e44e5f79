/*
 * Groups integer identifiers under names for edges, inset and overlay modes, and list or refresh
 * views, as static fields.
 */
package unnamed;

/**
 * It is abstract with only static, non-final members, so it serves as a namespace whose values any
 * code can read or reassign.
 */
public abstract class IdRes2 {
    public static int bottom = 2131230920;
    public static int empty = 2131231187;
    public static int insideInset = 2131231503;
    public static int insideOverlay = 2131231504;
    public static int item_touch_helper_previous_elevation = 2131231524;
    public static int lay_down = 2131231952;
    public static int left = 2131232009;
    public static int more_progress = 2131232746;
    public static int outsideInset = 2131232849;
    public static int outsideOverlay = 2131232850;
    public static int ptr_layout = 2131232921;
    public static int pull_out = 2131232922;
    public static int recyclerview_swipe = 2131233009;
    public static int right = 2131233036;
    public static int top = 2131233692;
}
