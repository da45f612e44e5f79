/*
 * Abstract base for a layout that keeps a tag flow layout, an included header, a line image and a
 * confirm button. A subclass resolves these objects and passes them to the protected constructor,
 * which only stores them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_products_of_interest.xml (impl ConfirmSheetBinding): its views by id.
 */
public abstract class ActivityProductsOfInterestBinding extends ViewDataBinding {
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowlayout;
    /**
     * Holds the binding object of an included layout rather than a view, so its own views are
     * reached through it.
     */
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.ImageView ivLine;
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirm;

    /**
     * Because the constructor is protected, only subclasses can build this binding.
     */
    protected ActivityProductsOfInterestBinding(Object bindingComponent, View root, int localFieldCount,
            com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowlayout, unnamed.TitleBarBinding2 headerLayout,
            android.widget.ImageView ivLine, com.example.shapelibrary.widget.ShapeTextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.flowlayout = flowlayout;
        this.headerLayout = headerLayout;
        this.ivLine = ivLine;
        this.tvConfirm = tvConfirm;
    }
}
