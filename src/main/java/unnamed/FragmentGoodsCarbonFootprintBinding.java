/*
 * Exposes seven views of the carbon footprint layout as final fields, set once by a subclass
 * constructor. Holders of the binding read these fields directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout fragment_goods_carbon_footprint.
 */
public abstract class FragmentGoodsCarbonFootprintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvCarbonValue;

    @NonNull
    public final android.widget.TextView tvFactoryName;

    /**
     * A FlowLayout from the app's upflow package rather than a platform view.
     */
    @NonNull
    public final com.evdania.ddshop.widget.upflow.FlowLayout flowCarbonTags;

    @NonNull
    public final android.widget.ImageView ivTraceabilityCode;

    @NonNull
    public final android.widget.TextView tvTraceabilityUploading;

    /**
     * Parameters follow the field order, not alphabetical order. The four TextView arguments share
     * a type, so passing them in the wrong order would still compile and fill the wrong fields.
     */
    public FragmentGoodsCarbonFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, android.widget.TextView tvCarbonValue, android.widget.TextView tvFactoryName, com.evdania.ddshop.widget.upflow.FlowLayout flowCarbonTags, android.widget.ImageView ivTraceabilityCode, android.widget.TextView tvTraceabilityUploading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvCarbonValue = tvCarbonValue;
        this.tvFactoryName = tvFactoryName;
        this.flowCarbonTags = flowCarbonTags;
        this.ivTraceabilityCode = ivTraceabilityCode;
        this.tvTraceabilityUploading = tvTraceabilityUploading;
    }
}
