/*
 * Exposes the find-password screen's views as final fields filled once by a subclass constructor.
 * The included title bar arrives as a binding of its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_find_pwd.xml (impl UserAccountBinding): its views by id.
 */
public abstract class FindPwdBinding extends ViewDataBinding {
    public final android.widget.Button btnRegister;
    /**
     * The included title bar is its own binding, so its views are reached through this field.
     */
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llFindPwdBuyPhone;
    public final android.widget.LinearLayout llFindPwdBuyQuestion;
    public final android.widget.LinearLayout llUserNameLayout;

    /**
     * Protected, so only subclasses or classes in this package create it. Arguments after the
     * first three are stored in field order.
     */
    protected FindPwdBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnRegister,
            unnamed.TitleBarBinding2 headerLayout, android.widget.LinearLayout llFindPwdBuyPhone,
            android.widget.LinearLayout llFindPwdBuyQuestion, android.widget.LinearLayout llUserNameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnRegister = btnRegister;
        this.headerLayout = headerLayout;
        this.llFindPwdBuyPhone = llFindPwdBuyPhone;
        this.llFindPwdBuyQuestion = llFindPwdBuyQuestion;
        this.llUserNameLayout = llUserNameLayout;
    }
}
