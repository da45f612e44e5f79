/*
 * Holds the four views of the pickup dialog as final fields, set once by a subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * The pickup dialog of an exchanged card: close icon, quantity input, cancel and confirm.
 */
public abstract class ExchangeSuccessDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseLogs;

    /**
     * The editable field where the quantity is typed.
     */
    @NonNull
    public final ShapeEditText setNumber;

    @NonNull
    public final ShapeTextView stvExchangeSuccess1;

    @NonNull
    public final ShapeTextView stvExchangeSuccess2;

    /**
     * The three leading parameters go to ViewDataBinding. The rest are stored in the order given,
     * so two ShapeTextView arguments passed in swapped order would still compile.
     */
    public ExchangeSuccessDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCloseLogs, ShapeEditText setNumber, ShapeTextView stvExchangeSuccess1, ShapeTextView stvExchangeSuccess2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseLogs = ivCloseLogs;
        this.setNumber = setNumber;
        this.stvExchangeSuccess1 = stvExchangeSuccess1;
        this.stvExchangeSuccess2 = stvExchangeSuccess2;
    }
}
