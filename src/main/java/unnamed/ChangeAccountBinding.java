/*
 * Holds the final references to an account screen's views: a title bar, a refreshable list, an
 * empty-state area and select, delete, switch and exit buttons. A subclass finds the views, calls
 * this constructor in its fixed parameter order, and the fields are set only here. They carry no
 * @NonNull marks, and nothing checks them for null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_change_account.xml, as ManageListBinding fills it: one field per view it names.
 */
public abstract class ChangeAccountBinding extends ViewDataBinding {
    /**
     * A nested binding for an included title bar, not a single view.
     */
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llNothing;
    public final android.widget.LinearLayout llSelectAndDelete;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final com.example.shapelibrary.widget.ShapeTextView tvChangeAccount;
    /**
     * Two separate delete buttons; each is its own view in the layout.
     */
    public final com.example.shapelibrary.widget.ShapeTextView tvDeleteClickable;
    public final com.example.shapelibrary.widget.ShapeTextView tvDeleteUnclickable;
    public final com.example.shapelibrary.widget.ShapeTextView tvExit;
    public final android.widget.TextView tvNothing;
    public final com.example.shapelibrary.widget.ShapeTextView tvSelectAll;

    public ChangeAccountBinding(Object bindingComponent, View root, int localFieldCount, unnamed.TitleBarBinding2 headerLayout, android.widget.LinearLayout llNothing, android.widget.LinearLayout llSelectAndDelete, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvData, com.example.shapelibrary.widget.ShapeTextView tvChangeAccount, com.example.shapelibrary.widget.ShapeTextView tvDeleteClickable, com.example.shapelibrary.widget.ShapeTextView tvDeleteUnclickable, com.example.shapelibrary.widget.ShapeTextView tvExit, android.widget.TextView tvNothing, com.example.shapelibrary.widget.ShapeTextView tvSelectAll) {
        // The ViewDataBinding wiring comes first, then the eleven views in parameter order;
        // swapping two same-typed arguments would compile but bind the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.llNothing = llNothing;
        this.llSelectAndDelete = llSelectAndDelete;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.tvChangeAccount = tvChangeAccount;
        this.tvDeleteClickable = tvDeleteClickable;
        this.tvDeleteUnclickable = tvDeleteUnclickable;
        this.tvExit = tvExit;
        this.tvNothing = tvNothing;
        this.tvSelectAll = tvSelectAll;
    }
}
