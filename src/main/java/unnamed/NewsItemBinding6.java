/*
 * Binds a news row layout. mapBindings fills an 8-slot array from the seven-id table; seven typed
 * views go to NewsItemBinding5, and slot 0 stays in this class as the LinearLayout mboundView0.
 * The dirty flag is the only changing state: invalidateAll sets it and executeBindings clears it,
 * with no view updates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsItemBinding6 extends NewsItemBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.tv_news_title, 1);
        sViewsWithIds.put(ViewIds4.sl_news_type, 2);
        sViewsWithIds.put(ViewIds4.tv_new_browse_numbers, 3);
        sViewsWithIds.put(ViewIds4.tv_new_likes_numbers, 4);
        sViewsWithIds.put(ViewIds4.tv_news_time, 5);
        sViewsWithIds.put(ViewIds4.rl_news_image, 6);
        sViewsWithIds.put(ViewIds4.iv_news_image, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Begins at -1, so hasPendingBindings reports true even before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NewsItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven table ids plus slot 0; raising any table slot past 7 needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, starting with slot 7 as an ImageView
        // and ending with slot 1 as a TagTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.view.text.view.TagTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
