/*
 * Keeps the coupon screen's views, among them the included header's binding, as final fields that
 * a subclass sets through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnExchange;
    @NonNull
    public final EditText etNo;
    /**
     * Holds the header's binding object, not a view.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout layoutBottom1;
    @NonNull
    public final LinearLayout llNothing;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Each argument goes to the same-named field, so a subclass must pass them in this order; the
     * two LinearLayout parameters could be swapped without a compile error.
     */
    public ActivityCouponBinding(Object component, View root, int localFieldCount,
            ShapeTextView btnExchange,
            EditText etNo,
            TitleBarBinding2 headerLayout,
            LinearLayout layoutBottom1,
            LinearLayout llNothing,
            RecyclerView rvData,
            SmartRefreshLayout smartRefreshLayout) {
        super(component, root, localFieldCount);
        this.btnExchange = btnExchange;
        this.etNo = etNo;
        this.headerLayout = headerLayout;
        this.layoutBottom1 = layoutBottom1;
        this.llNothing = llNothing;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
