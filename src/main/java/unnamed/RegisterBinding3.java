package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references from the inflated register layout. headerLayout is the nested binding of an
 * included layout. All fields are assigned once.
 */
public abstract class RegisterBinding3 extends ViewDataBinding {

    @NonNull
    public final Button btnRegister;
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout llFindPwdBuyPhone;
    @NonNull
    public final LinearLayout llFindPwdBuyQuestion;
    @NonNull
    public final LinearLayout llUserNameLayout;

    /**
     * obj, view and i pass unchanged to ViewDataBinding. The other arguments are stored in the
     * order given.
     */
    public RegisterBinding3(Object obj, View view, int i, Button btnRegister, TitleBarBinding2 headerLayout, LinearLayout llFindPwdBuyPhone, LinearLayout llFindPwdBuyQuestion, LinearLayout llUserNameLayout) {
        super(obj, view, i);
        this.btnRegister = btnRegister;
        this.headerLayout = headerLayout;
        this.llFindPwdBuyPhone = llFindPwdBuyPhone;
        this.llFindPwdBuyQuestion = llFindPwdBuyQuestion;
        this.llUserNameLayout = llUserNameLayout;
    }
}
