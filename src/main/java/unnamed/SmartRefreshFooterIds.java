/*
 * Resource ids for the footer's entries, one per state from failed to release, held as mutable
 * static int fields.
 */
package unnamed;

public abstract class SmartRefreshFooterIds {
    public static int srl_footer_failed = 2131820927;
    public static int srl_footer_finish = 2131820928;
    /**
     * 加载中
     */
    public static int srl_footer_loading = 2131820929;
    /**
     * 无更多数据
     */
    public static int srl_footer_nothing = 2131820930;
    /**
     * 上拉加载更多
     */
    public static int srl_footer_pulling = 2131820931;
    public static int srl_footer_refreshing = 2131820932;
    /**
     * 释放立刻加载
     */
    public static int srl_footer_release = 2131820933;
}
