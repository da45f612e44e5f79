/*
 * Holds the final references to a title bar's back icon, switch icon and select-all text. A
 * subclass passes them in through the protected constructor after the ViewDataBinding wiring.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.RichTextView;

/** View references of the title bar with the select-all and switch buttons (TitleBarBinding4). */
public abstract class CartTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final RichTextView rtvSelectAll;

    protected CartTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack,
                                  ImageView ivSwitch, RichTextView rtvSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivSwitch = ivSwitch;
        this.rtvSelectAll = rtvSelectAll;
    }
}
