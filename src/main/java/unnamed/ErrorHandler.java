package unnamed;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * 服务器返回非200时的提示
 */
public class ErrorHandler {

    public static void showError(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
