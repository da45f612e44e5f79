package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding base of custom_industry_chain_view, the empty/error block that list pages include: the
 * block itself, its retry button and its go-home button.
 */
public abstract class EmptyViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ShapeTextView goBackToHome;
    @NonNull
    public final ShapeTextView stvRetryView;

    public EmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyView, ShapeTextView goBackToHome, ShapeTextView stvRetryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.goBackToHome = goBackToHome;
        this.stvRetryView = stvRetryView;
    }
}
