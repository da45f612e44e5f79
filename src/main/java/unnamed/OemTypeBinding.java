/*
 * Holds the views of the OEM type layout for a generated subclass, which looks them up and passes
 * them in. The constructor forwards component, view and localIndex to ViewDataBinding, then stores
 * each view in a final public field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OemTypeBinding extends ViewDataBinding {
    // view
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * layoutIC and layoutID are typed as plain View, so anything beyond View methods needs a cast
     * by the caller.
     */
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


    public OemTypeBinding(Object component,
                          View view,
                          int localIndex,
                          Button btnSu,
                          ConstraintLayout clTitleLo,
                          ImageView ivBa,
                          View layoutIC,
                          View layoutID,
                          LinearLayout llOemType,
                          TextView tvCustomTitle,
                          TextView tvOemIcan,
                          TextView tvOemIdemand
    ) {
        // binding
        super(component, view, localIndex);
        // Several parameters are abbreviated (btnSu, clTitleLo, ivBa) but map one-to-one onto the
        // fields in declaration order.
        this.btnSure = btnSu;
        this.clTitleLayout = clTitleLo;
        this.ivBack = ivBa;

        this.layoutIC = layoutIC;
        this.layoutID = layoutID;
        this.llOemType = llOemType;

        this.tvCustomTitle = tvCustomTitle;
        this.tvOemIcan = tvOemIcan;
        this.tvOemIdemand = tvOemIdemand;
    }
}
