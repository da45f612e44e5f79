package unnamed;

/**
 * Callbacks for a page being shown, hidden and finally closed.
 */
public interface PageLifecycle {
    void onStart();//显示
    void onStop();//隐藏
    void onDestroy();//关闭
}
