/*
 * Holds typed references to ten views of one layout: text views, image views, linear layouts and
 * shape-library edit and text views. The constructor stores each view once in a final field, and
 * callers then read the public fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ExchangeCodeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout   clRootLayout;

    @NonNull
    public final ShapeEditText etExchangeCode;

    @NonNull
    public final LinearLayout llBottomDesc;

    @NonNull
    public final ShapeTextView stvExchangeGoods;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final TextView tvExchangeBottomMsg;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Views are taken by position in field-name order. titleBack and titleRight are both
     * ImageView, and several TextViews and LinearLayouts share types, so a swapped argument
     * compiles but binds the wrong view.
     */
    public ExchangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clRootLayout, ShapeEditText etExchangeCode, LinearLayout llBottomDesc,
        ShapeTextView stvExchangeGoods, ImageView titleBack, LinearLayout titleLayout, ImageView titleRight,
        TextView titleTitle, TextView tvExchangeBottomMsg, TextView tvTipTitle) {
        // Java requires this call first, so the ViewDataBinding base gets the component, root and
        // field count before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.etExchangeCode = etExchangeCode;
        this.llBottomDesc = llBottomDesc;
        this.stvExchangeGoods = stvExchangeGoods;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvExchangeBottomMsg = tvExchangeBottomMsg;
        this.tvTipTitle = tvTipTitle;
    }

}
