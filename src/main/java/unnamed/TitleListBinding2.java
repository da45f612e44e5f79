/*
 * Typed references for a layout holding a back ImageView, a RecyclerView and a title TextView; the
 * constructor runs ViewDataBinding setup first, then stores each final, non-null field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView titleText;

    public TitleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView recyclerview, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerview = recyclerview;
        this.titleText = titleText;
    }
}
