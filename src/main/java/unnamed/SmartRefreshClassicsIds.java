/*
 * View ids for the classic refresh header parts (arrow, center, progress, title, update), held as
 * mutable static int fields.
 */
package unnamed;

public abstract class SmartRefreshClassicsIds {
    public static int srl_classics_arrow = 2131233380;
    public static int srl_classics_center = 2131233381;
    public static int srl_classics_progress = 2131233382;
    public static int srl_classics_title = 2131233383;
    public static int srl_classics_update = 2131233384;
}
