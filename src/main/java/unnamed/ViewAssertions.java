/*
 * Shows a message as a toast through ToastUtils; the class cannot be instantiated.
 */
package unnamed;

import com.hjq.toast.ToastUtils;

/**
 * 错误提示
 */
public final class ViewAssertions {
    private ViewAssertions() {
    }

    public static void showError(String message) {
        ToastUtils.show(message);
    }
}
