/*
 * Holds the verify-phone screen's views as final fields that the constructor sets once, for a
 * subclass to fill after looking them up. It declares no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base binding of the verify-phone screen (activity_verify_phone): the header, the phone with its
 * area code, the SMS code and the confirm button.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
    public final ShapeTextView btnComfirm;
    public final EditText etCode;
    public final EditText etMobile;
    /**
     * This is the included header's own binding, not a view; the header's views are reached
     * through it.
     */
    public final TitleBarBinding2 headerLayout;
    public final RelativeLayout layoutAreaCode;
    public final TextView tvAreaCode;
    public final TextView tvGetCode;

    public ActivityVerifyPhoneBinding(Object bindingComponent, View root, int localFieldCount, ShapeTextView btnComfirm,
                                      EditText etCode, EditText etMobile, TitleBarBinding2 headerLayout,
                                      RelativeLayout layoutAreaCode, TextView tvAreaCode, TextView tvGetCode) {
        // localFieldCount goes to the library as the number of observed fields the subclass
        // tracks; the views here are only stored.
        super(bindingComponent, root, localFieldCount);
        this.btnComfirm = btnComfirm;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.headerLayout = headerLayout;
        this.layoutAreaCode = layoutAreaCode;
        this.tvAreaCode = tvAreaCode;
        this.tvGetCode = tvGetCode;
    }
}
