/*
 * Holds fixed, non-null references to one layout's parts: a header typed as TitleBarBinding2, a
 * LinearLayout time row, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView and two
 * TextViews. The abstract class is filled only through its constructor, which forwards the binding
 * component, root and field count to ViewDataBinding before storing each reference.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class GlanceOverBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, headerLayout is typed as TitleBarBinding2 rather than a View
     * subclass, so callers reach the header's own members through it.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final LinearLayout llTimeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TextView tvGlanceOverGetIntegral;

    @NonNull
    public final TextView tvGlanceOverTime;

    /**
     * Parameters after _localFieldCount map one-to-one, by name and position, onto the final
     * fields below.
     */
    public GlanceOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding2 headerLayout, LinearLayout llTimeLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, MultipleStatusView statusView,
        TextView tvGlanceOverGetIntegral, TextView tvGlanceOverTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.llTimeLayout = llTimeLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tvGlanceOverGetIntegral = tvGlanceOverGetIntegral;
        this.tvGlanceOverTime = tvGlanceOverTime;
    }

}
