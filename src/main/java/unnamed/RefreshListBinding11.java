/*
 * Binding base for a refreshable list screen, exposing its views as public final fields. These are
 * a nested title bar binding, a refresh layout, a recycler view, an empty-state layout with its
 * text, a bottom layout and two more text views. The constructor forwards the binding component,
 * root and field count to ViewDataBinding and stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding11 extends ViewDataBinding {

    /**
     * This is a nested binding for an included title bar, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    //底部布局
    @NonNull
    public final LinearLayout layoutBottom1;
    //空
    @NonNull
    public final LinearLayout llNothing;
    //列表数据
    @NonNull
    public final RecyclerView rvData;
    //刷新
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvNotUse1;
    //空文字
    @NonNull
    public final TextView tvNothing;
    @NonNull
    public final TextView tvRemark1;

    /**
     * Views are stored exactly as passed, with no checks. Three TextViews sit next to each other
     * in the parameter list, so swapping them compiles but binds the wrong fields.
     */
    public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
       TitleBarBinding2 headerLayout,LinearLayout layoutBottom1,LinearLayout llNothing,RecyclerView rvData,
       SmartRefreshLayout smartRefreshLayout,TextView tvNotUse1,TextView tvNothing,TextView tvRemark1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.layoutBottom1 = layoutBottom1;
        this.llNothing = llNothing;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNotUse1 = tvNotUse1;
        this.tvNothing = tvNothing;
        this.tvRemark1 = tvRemark1;
    }
}
