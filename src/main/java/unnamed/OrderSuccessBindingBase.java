/*
 * Holds the order success page's nested header binding and ten of its views as final fields.
 * Several of these are the containers llOrderDesc, llOrderNormal and llOrderShiyong. A concrete
 * subclass resolves them and passes them to the constructor in declaration order. The base
 * declares no variables and performs no binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of the order success page.
 */
public abstract class OrderSuccessBindingBase extends ViewDataBinding {
    /**
     * This is a nested binding for the included header, not a View.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ImageView ivOrderPic;
    @NonNull
    public final LinearLayout jicaiSuccessResultCard;
    @NonNull
    public final LinearLayout llOrderDesc;
    @NonNull
    public final LinearLayout llOrderNormal;
    @NonNull
    public final LinearLayout llOrderShiyong;
    /**
     * Although it is named llParent, the field is typed FrameLayout, so the subclass must pass a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout llParent;
    @NonNull
    public final TextView tvBackHome;
    @NonNull
    public final ShapeTextView tvMessage;
    @NonNull
    public final TextView tvMyOrder;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are positional, with several repeated types: four LinearLayouts and three
     * TextViews. Swapping two of the same type compiles silently.
     */
    public OrderSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerLayout, ImageView ivOrderPic, LinearLayout jicaiSuccessResultCard, LinearLayout llOrderDesc, LinearLayout llOrderNormal, LinearLayout llOrderShiyong, FrameLayout llParent, TextView tvBackHome, ShapeTextView tvMessage, TextView tvMyOrder, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.ivOrderPic = ivOrderPic;
        this.jicaiSuccessResultCard = jicaiSuccessResultCard;
        this.llOrderDesc = llOrderDesc;
        this.llOrderNormal = llOrderNormal;
        this.llOrderShiyong = llOrderShiyong;
        this.llParent = llParent;
        this.tvBackHome = tvBackHome;
        this.tvMessage = tvMessage;
        this.tvMyOrder = tvMyOrder;
        this.tvTitle = tvTitle;
    }
}
