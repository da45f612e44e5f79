/*
 * Holds typed references to an information screen: an included title bar binding, one ImageView
 * and eight TextViews. The constructor stores each in a final field once; a concrete subclass
 * supplies them in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class IntegralBinding extends ViewDataBinding {
    /**
     * A nested binding of type TitleBarBinding2, not a View; the header's own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvGetIntegral;
    @NonNull
    public final TextView tvHowGetIntegral;
    @NonNull
    public final TextView tvHowUseIntegral;
    @NonNull
    public final TextView tvIntegralDate;
    @NonNull
    public final TextView tvIntegralPeriod;
    @NonNull
    public final TextView tvIntegralRights;
    @NonNull
    public final TextView tvUseIntegral;
    @NonNull
    public final TextView tvWhatIntegral;

    /**
     * Eight TextView parameters in a row mean argument order alone decides which text view ends up
     * in which field.
     */
    public IntegralBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            ImageView ivImage,
            TextView tvGetIntegral,
            TextView tvHowGetIntegral,
            TextView tvHowUseIntegral,
            TextView tvIntegralDate,
            TextView tvIntegralPeriod,
            TextView tvIntegralRights,
            TextView tvUseIntegral,
            TextView tvWhatIntegral) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.ivImage = ivImage;
        this.tvGetIntegral = tvGetIntegral;
        this.tvHowGetIntegral = tvHowGetIntegral;
        this.tvHowUseIntegral = tvHowUseIntegral;
        this.tvIntegralDate = tvIntegralDate;
        this.tvIntegralPeriod = tvIntegralPeriod;
        this.tvIntegralRights = tvIntegralRights;
        this.tvUseIntegral = tvUseIntegral;
        this.tvWhatIntegral = tvWhatIntegral;
    }
}
