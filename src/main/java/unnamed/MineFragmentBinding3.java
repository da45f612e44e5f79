package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRootLayout;
    @NonNull
    public final LinearLayout llMyAuction;
    @NonNull
    public final LinearLayout llMyDesposite;
    @NonNull
    public final LinearLayout llMyHelp;
    @NonNull
    public final LinearLayout llMyVip;

    /**
     * All five arguments are LinearLayouts, so only their order ties each to its field:
     * clRootLayout, llMyAuction, llMyDesposite, llMyHelp, then llMyVip.
     */
    public MineFragmentBinding3(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        super(obj, view, i);
        this.clRootLayout = linearLayout;
        this.llMyAuction = linearLayout2;
        this.llMyDesposite = linearLayout3;
        this.llMyHelp = linearLayout4;
        this.llMyVip = linearLayout5;
    }
}
