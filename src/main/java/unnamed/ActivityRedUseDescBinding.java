package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class ActivityRedUseDescBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final TextView tvShopName;

    public ActivityRedUseDescBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            TextView tvShopName) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.tvShopName = tvShopName;
    }
}
