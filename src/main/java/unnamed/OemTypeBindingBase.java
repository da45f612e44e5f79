package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that OemTypeBinding3 binds, one field per view. */
public abstract class OemTypeBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnSure;

    @NonNull
    public final ConstraintLayout clTitleLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View layoutIC;

    @NonNull
    public final View layoutID;

    @NonNull
    public final LinearLayout llOemType;

    @NonNull
    public final TextView tvCustomTitle;

    @NonNull
    public final TextView tvOemIcan;

    @NonNull
    public final TextView tvOemIdemand;

    public OemTypeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSure,
            ConstraintLayout clTitleLayout,
            ImageView ivBack,
            View layoutIC,
            View layoutID,
            LinearLayout llOemType,
            TextView tvCustomTitle,
            TextView tvOemIcan,
            TextView tvOemIdemand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.clTitleLayout = clTitleLayout;
        this.ivBack = ivBack;
        this.layoutIC = layoutIC;
        this.layoutID = layoutID;
        this.llOemType = llOemType;
        this.tvCustomTitle = tvCustomTitle;
        this.tvOemIcan = tvOemIcan;
        this.tvOemIdemand = tvOemIdemand;
    }
}
