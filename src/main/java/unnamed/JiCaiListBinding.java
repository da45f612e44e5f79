package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of the bulk-purchase list layout (activity_ji_cai_list). */
public abstract class JiCaiListBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final LinearLayout bannerParent;
    @NonNull
    public final ConstraintLayout clRootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    public JiCaiListBinding(Object bindingComponent, View root, int localFieldCount, XBanner banner, LinearLayout bannerParent,
                            ConstraintLayout clRootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                            SmartRefreshLayout smartRefreshLayout, ImageView titleBack, ImageView titleRight, TextView titleTitle) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clRootLayout = clRootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBack = titleBack;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
