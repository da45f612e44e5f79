/*
 * Abstract data-binding base for a share dialog. It keeps final references to a content
 * FrameLayout, an ImageFilterView, a cancel ShapeTextView and five LinearLayout rows: textCopy,
 * textMore, textPyq, textQq and textWx. Callers reach the dialog's views only through these
 * fields, which a subclass fills from its mapped bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivShareImageXcode1;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView textCancel;
    @NonNull
    public final android.widget.LinearLayout textCopy;
    @NonNull
    public final android.widget.LinearLayout textMore;
    @NonNull
    public final android.widget.LinearLayout textPyq;
    @NonNull
    public final android.widget.LinearLayout textQq;
    @NonNull
    public final android.widget.LinearLayout textWx;
    /**
     * Each argument is assigned to the field of the same name, and the three leading ones go to
     * ViewDataBinding. Arguments of the same type can be swapped silently, so a subclass must pass
     * them in exactly this order.
     */
    public ShareDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent, androidx.constraintlayout.utils.widget.ImageFilterView ivShareImageXcode1
        , com.example.shapelibrary.widget.ShapeTextView textCancel, android.widget.LinearLayout textCopy
        , android.widget.LinearLayout textMore, android.widget.LinearLayout textPyq
        , android.widget.LinearLayout textQq, android.widget.LinearLayout textWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivShareImageXcode1 = ivShareImageXcode1;
        this.textCancel = textCancel;
        this.textCopy = textCopy;
        this.textMore = textMore;
        this.textPyq = textPyq;
        this.textQq = textQq;
        this.textWx = textWx;
    }
}
