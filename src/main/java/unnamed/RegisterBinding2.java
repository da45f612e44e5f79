/*
 * Binding base for a registration screen. It holds a register button, two password inputs, a
 * nested title bar binding and a password-rule layout with its message text. The constructor
 * forwards the component, root and observable field count to ViewDataBinding, then stores each
 * passed view in the matching final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 用户注册
 */
public abstract class RegisterBinding2 extends ViewDataBinding {
    //注册按钮
    @NonNull
    public final Button btnRegister;
    //密码2
    @NonNull
    public final EditText etAgainSecondPassword;
    //密码1
    @NonNull
    public final EditText etFirstPassword;
    //标题
    @NonNull
    public final TitleBarBinding2 headerLayout;
    //密码规范
    @NonNull
    public final LinearLayout llPwdConfig;
    //密码信息
    @NonNull
    public final TextView tvPwdConfigMsg;

    /**
     * The two EditTexts are adjacent parameters, so passing them in the wrong order still compiles
     * but swaps the first and repeat password fields.
     */
    public RegisterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
       Button btnRegister,EditText etAgainSecondPassword,EditText etFirstPassword,TitleBarBinding2 headerLayout,
       LinearLayout llPwdConfig,TextView tvPwdConfigMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etAgainSecondPassword = etAgainSecondPassword;
        this.etFirstPassword = etFirstPassword;
        this.headerLayout = headerLayout;
        this.llPwdConfig = llPwdConfig;
        this.tvPwdConfigMsg = tvPwdConfigMsg;
    }
}
