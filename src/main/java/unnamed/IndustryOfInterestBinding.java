/*
 * Holds final references to three parts of the industry screen: a nested title bar binding, the
 * RecyclerView and the confirm button. A subclass supplies them once through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_industry_of_interest.xml (impl ConfirmLayoutBinding): its views by id.
 */
public abstract class IndustryOfInterestBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a View.
     */
    public final unnamed.TitleBarBinding2 headerLayout;
    public final androidx.recyclerview.widget.RecyclerView rvData;
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirm;

    protected IndustryOfInterestBinding(Object bindingComponent, View root, int localFieldCount, unnamed.TitleBarBinding2 headerLayout,
            androidx.recyclerview.widget.RecyclerView rvData, com.example.shapelibrary.widget.ShapeTextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.rvData = rvData;
        this.tvConfirm = tvConfirm;
    }
}
