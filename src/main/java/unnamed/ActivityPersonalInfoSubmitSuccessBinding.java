/*
 * Abstract base that holds four view references of the layout for a subclass to supply. The
 * subclass resolves the views and passes them in, and this constructor stores them after the
 * superclass has recorded the root and the observed-field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_personal_info_submit_success.xml, as EmailDownloadBinding fills it: one field per view it names.
 */
public abstract class ActivityPersonalInfoSubmitSuccessBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final com.example.shapelibrary.widget.ShapeTextView stvDownloadFinish;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tvEmail;

    /**
     * The parameter order decides which view lands in which field, so callers must pass the views
     * in exactly this order.
     */
    public ActivityPersonalInfoSubmitSuccessBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBack, com.example.shapelibrary.widget.ShapeTextView stvDownloadFinish, android.widget.TextView titleText, android.widget.TextView tvEmail) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.stvDownloadFinish = stvDownloadFinish;
        this.titleText = titleText;
        this.tvEmail = tvEmail;
    }
}
