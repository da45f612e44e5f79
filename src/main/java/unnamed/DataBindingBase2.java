/*
 * Abstract base for a rule list page holding four references: a LinearLayout root layout, an
 * included TitleBarBinding2 header, the rule RecyclerView and an apply ShapeTextView. A generated
 * subclass supplies all four.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of a rule list page.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRootLayout;
    /**
     * A nested binding of an included layout, not a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final RecyclerView rvRule;
    @NonNull
    public final ShapeTextView tvApply;

    /**
     * The arguments after the local field count are stored in this order without checks.
     */
    public DataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRootLayout, TitleBarBinding2 headerLayout, RecyclerView rvRule, ShapeTextView tvApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.headerLayout = headerLayout;
        this.rvRule = rvRule;
        this.tvApply = tvApply;
    }
}
