/*
 * Holds the view references of a layout built around a banner, a start image, a voice icon and
 * prize texts, handed in by a generated subclass that finds the views. The constructor passes the
 * binding's wiring to ViewDataBinding first, then stores each reference in a final field, so the
 * fields are set only here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeRelativeLayout;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class BaseShakeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerIv;
    /**
     * A nested binding for an included title bar, not a single view.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ImageView ivShakeImage;
    @NonNull
    public final ImageView ivShakeVoiceIcon;
    @NonNull
    public final FrameLayout rlRootview;
    @NonNull
    public final ShapeRelativeLayout sllShakeVoiceIcon;
    @NonNull
    public final TextView tvHasShakeCount;
    @NonNull
    public final TextView tvPrizeRecords;
    @NonNull
    public final TextView tvPrizeRule;
    /**
     * An ImageView, despite the tv prefix; code must treat it as an image.
     */
    @NonNull
    public final ImageView tvShakeStart;
    @NonNull
    public final View viewBottomIv;

    public BaseShakeBinding(Object component, View root, int localFieldCount,
            ImageView bannerIv,
            TitleBarBinding2 headerLayout,
            ImageView ivShakeImage,
            ImageView ivShakeVoiceIcon,
            FrameLayout rlRootview,
            ShapeRelativeLayout sllShakeVoiceIcon,
            TextView tvHasShakeCount,
            TextView tvPrizeRecords,
            TextView tvPrizeRule,
            ImageView tvShakeStart,
            View viewBottomIv) {
        // The @NonNull marks are annotations only; no argument is checked here.
        super(component, root, localFieldCount);
        this.bannerIv = bannerIv;
        this.headerLayout = headerLayout;
        this.ivShakeImage = ivShakeImage;
        this.ivShakeVoiceIcon = ivShakeVoiceIcon;
        this.rlRootview = rlRootview;
        this.sllShakeVoiceIcon = sllShakeVoiceIcon;
        this.tvHasShakeCount = tvHasShakeCount;
        this.tvPrizeRecords = tvPrizeRecords;
        this.tvPrizeRule = tvPrizeRule;
        this.tvShakeStart = tvShakeStart;
        this.viewBottomIv = viewBottomIv;
    }
}
