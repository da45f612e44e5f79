/*
 * Stores, once per instance, the view references a subclass resolves from the inflated layout.
 * Callers drive the pager and indicator through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

/**
 * The views of layout activity_comment_layout: the included default header, the two tab titles,
 * their indicator and the pager.
 */
public abstract class CommentBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View; the header's own views are reached through its fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final TabIndicatorLayout tabIndicator;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvNoComment;

    @NonNull
    public final ViewPager viewpager;

    /**
     * tvComment and tvNoComment are both TextViews, so only the argument order decides which tab
     * title each field holds.
     */
    public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerLayout, TabIndicatorLayout tabIndicator, TextView tvComment, TextView tvNoComment, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.tabIndicator = tabIndicator;
        this.tvComment = tvComment;
        this.tvNoComment = tvNoComment;
        this.viewpager = viewpager;
    }
}
