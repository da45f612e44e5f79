package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding of activity_special_classification.xml (impl BannerListBinding): a category's goods page with its
 * title bar, banner card and goods grid in the refresh layout the page pulls and pages.
 */
public abstract class ActivitySpecialClassificationBinding extends ViewDataBinding {
    public final XBanner banner;
    public final CardView cardview;
    public final SmartRefreshLayout clRootLayout;
    public final TitleBarBinding2 headerLayout;
    public final RecyclerView recyclerview;

    protected ActivitySpecialClassificationBinding(Object bindingComponent, View root, int localFieldCount, XBanner banner,
            CardView cardview, SmartRefreshLayout clRootLayout, TitleBarBinding2 headerLayout, RecyclerView recyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.cardview = cardview;
        this.clRootLayout = clRootLayout;
        this.headerLayout = headerLayout;
        this.recyclerview = recyclerview;
    }
}
