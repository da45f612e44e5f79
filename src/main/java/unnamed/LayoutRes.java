/*
 * Holds layout resource ids as public static ints and inherits the ids declared in LayoutIds.
 */
package unnamed;

public abstract class LayoutRes extends LayoutIds {
    public static int layout_progress = 2131428108;

    public static int layout_more_progress = 2131428103;

    public static int layout_progress_recyclerview = 2131428109;

    public static int layout_recyclerview_horizontalscroll = 2131428111;

    public static int layout_recyclerview_verticalscroll = 2131428112;
}
