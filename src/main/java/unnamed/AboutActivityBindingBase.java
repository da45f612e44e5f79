/*
 * Holds view references as public final fields set once by the constructor, so callers reach each
 * view directly without findViewById. The subclass supplies the views, and bindingComponent, root
 * and localFieldCount go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_about_us.xml, as AboutActivityBinding fills it: one field per view it names.
 */
public abstract class AboutActivityBindingBase extends ViewDataBinding {
    /**
     * The field order here mirrors the constructor's parameter order.
     */
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivTitleRight;
    public final android.widget.LinearLayout layoutCustmerService;
    public final android.widget.LinearLayout layoutVersion;
    public final android.widget.LinearLayout llLicenseContainer;
    public final android.widget.ImageView titleBack;
    public final android.widget.RelativeLayout titleLayout;
    public final android.widget.TextView titleRight;
    public final android.widget.TextView titleTitle;
    public final android.widget.TextView tvAppVersion;
    public final android.widget.TextView tvCustmerService;
    public final android.widget.TextView tvIpNumber;
    public final android.widget.TextView tvVersion;

    /**
     * Arguments are assigned by position: three ImageViews, three LinearLayouts and six TextViews
     * share types, so swapping two of the same type compiles and binds the wrong view without any
     * error.
     */
    public AboutActivityBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivLogo, android.widget.ImageView ivTitleRight, android.widget.LinearLayout layoutCustmerService, android.widget.LinearLayout layoutVersion, android.widget.LinearLayout llLicenseContainer, android.widget.ImageView titleBack, android.widget.RelativeLayout titleLayout, android.widget.TextView titleRight, android.widget.TextView titleTitle, android.widget.TextView tvAppVersion, android.widget.TextView tvCustmerService, android.widget.TextView tvIpNumber, android.widget.TextView tvVersion) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // super call has to precede the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.ivTitleRight = ivTitleRight;
        this.layoutCustmerService = layoutCustmerService;
        this.layoutVersion = layoutVersion;
        this.llLicenseContainer = llLicenseContainer;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAppVersion = tvAppVersion;
        this.tvCustmerService = tvCustmerService;
        this.tvIpNumber = tvIpNumber;
        this.tvVersion = tvVersion;
    }
}
