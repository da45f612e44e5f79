/*
 * Holds the six views of the carbon-footprint item layout as final, non-null fields. It also
 * offers bind helpers that attach this binding to a view already inflated from that layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.upflow.FlowLayout;

public abstract class CarbonFootprintBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flowCarbonTags;

    @NonNull
    public final TextView tvCarbonTitle;

    @NonNull
    public final TextView tvCarbonUnit;

    @NonNull
    public final TextView tvCarbonValue;

    @NonNull
    public final TextView tvFactoryName;

    @NonNull
    public final ShapeTextView tvTraceability;

    public CarbonFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlowLayout flowCarbonTags, TextView tvCarbonTitle, TextView tvCarbonUnit
            , TextView tvCarbonValue, TextView tvFactoryName, ShapeTextView tvTraceability) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowCarbonTags = flowCarbonTags;
        this.tvCarbonTitle = tvCarbonTitle;
        this.tvCarbonUnit = tvCarbonUnit;
        this.tvCarbonValue = tvCarbonValue;
        this.tvFactoryName = tvFactoryName;
        this.tvTraceability = tvTraceability;
    }

    public static CarbonFootprintBinding bind(View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarbonFootprintBinding bind(View view, Object component) {
        // Looks the binding up by layout id; the cast holds only when the view was inflated from
        // item_good_details_carbon_footprint.
        return (CarbonFootprintBinding)bind(component, view, LayoutIds.item_good_details_carbon_footprint);
    }
}
