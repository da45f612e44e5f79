/*
 * Abstract data-binding holder for a Button, three LinearLayouts and one nested binding, all set
 * once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding3 extends ViewDataBinding {

    @NonNull
    public final Button btnRegister;
    /**
     * Holds a TitleBarBinding2 object rather than a View, so the header is reached through that
     * binding and not directly as a view.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout llFindPwdBuyPhone;
    @NonNull
    public final LinearLayout llFindPwdBuyQuestion;
    @NonNull
    public final LinearLayout llUserNameLayout;

    /**
     * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding. The other arguments are stored in the
     * order given.
     */
    public RegisterBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, TitleBarBinding2 headerLayout, LinearLayout llFindPwdBuyPhone, LinearLayout llFindPwdBuyQuestion, LinearLayout llUserNameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this is its only assignment; a subclass must pass the arguments
        // in the declared order.
        this.btnRegister = btnRegister;
        this.headerLayout = headerLayout;
        this.llFindPwdBuyPhone = llFindPwdBuyPhone;
        this.llFindPwdBuyQuestion = llFindPwdBuyQuestion;
        this.llUserNameLayout = llUserNameLayout;
    }
}
