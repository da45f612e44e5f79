/*
 * Holds the views of the integral fragment layout for a generated subclass. The constructor
 * receives each view already looked up, passes component, view and localFieldCount to
 * ViewDataBinding, and stores the rest in final public fields. headerLayout is a nested
 * TitleBarBinding2 rather than a View, so its views are reached through that binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBinding框架相关
 */
public abstract class IntegralFragmentBinding extends ViewDataBinding {
    //  binding views- 展示组件
    @NonNull
    public final TitleBarBinding2 headerLayout;
    /**
     * Every field is final and assigned only in the constructor, so a binding always refers to the
     * views it was built with.
     */
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout layoutDoodoo;
    @NonNull
    public final LinearLayout layoutRed;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final LinearLayout rootview;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDoodoo;
    @NonNull
    public final TextView tvIntegralName;
    @NonNull
    public final TextView tvRedPacket;
    @NonNull
    public final TextView tvScore;

    public IntegralFragmentBinding(Object component,
                                   View view,
                                   int localFieldCount,
                                   TitleBarBinding2 headInfo,
                                   LinearLayout couponInfo,
                                   LinearLayout peasInfo,
                                   LinearLayout redViewInfo,
                                   LinearLayout ScoreInfo,
                                   LinearLayout rootInfo,
                                   RecyclerView rvView,
                                   TextView couponContent,
                                   TextView peasNumber,
                                   TextView integralInfo,
                                   TextView redPackageInfo,
                                   TextView scoreData) {
        // Parameter names differ from the fields they fill: peasInfo goes to layoutDoodoo,
        // integralInfo to tvIntegralName and redViewInfo to layoutRed. Callers must follow the
        // parameter order, not the field names.
        super(component, view, localFieldCount);
        this.headerLayout = headInfo;
        this.layoutCoupon = couponInfo;
        this.layoutDoodoo = peasInfo;
        this.layoutRed = redViewInfo;
        this.layoutScore = ScoreInfo;
        this.rootview = rootInfo;
        this.rvData = rvView;

        this.tvCoupon = couponContent;
        this.tvDoodoo = peasNumber;
        this.tvIntegralName = integralInfo;

        this.tvRedPacket = redPackageInfo;
        this.tvScore = scoreData;
    }
}
