/*
 * Declares the area-code screen's views as public final, non-null fields: the code list, the
 * letter index bar, a hint text view, and the title bar with its back button and title. The
 * constructor passes the binding component, root and local field count to ViewDataBinding. It then
 * stores each view argument unchanged, in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aries.ui.view.radius.RadiusTextView;
import com.mcxtzhang.indexlib.IndexBarView;

/** The views of the layout that AreaCodeActivityBinding binds, one field per view. */
public abstract class AreaCodeBinding extends ViewDataBinding {

    @NonNull
    public final IndexBarView indexBarView;

    @NonNull
    public final RecyclerView rvAreaCode;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final RadiusTextView tvSideBarHint;

    public AreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IndexBarView indexBarView,
            RecyclerView rvAreaCode,
            ImageView titleBack,
            RelativeLayout titleLayout,
            TextView titleTitle,
            RadiusTextView tvSideBarHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBarView = indexBarView;
        this.rvAreaCode = rvAreaCode;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleTitle = titleTitle;
        this.tvSideBarHint = tvSideBarHint;
    }
}
