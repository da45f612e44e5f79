package unnamed;

import com.evdania.ddshop.di.MyException;
import com.google.gson.JsonObject;

/**
 * 服务器返回非200时: 交给回调的 onError (JsonCallback 按 code 提示或处理, 页面读 MyException 的 code)
 */
public class ErrorHandler {

    public static void showError(int code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", msg);
        throw new MyException(json.toString());
    }
}
