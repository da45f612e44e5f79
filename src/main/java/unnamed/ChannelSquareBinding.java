/*
 * Data-binding implementation for a channel-square layout that holds no variables of its own. Its
 * work is to wire the mapped views into the ChannelTitleBinding fields and to drive the included
 * CustomImageBinding. Construction maps the view tree once, through mapBindings, into a 9-slot
 * array and passes those slots to the superclass. It then registers the included binding and
 * invalidates everything. Dirty state lives in mDirtyFlags and is only touched under this object's
 * lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the included binding, so rebinding reaches the child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public class ChannelSquareBinding extends ChannelTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the count passed to mapBindings and the slots 0 to 8 read in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 includes item_ad_channel_square_layout, and that binding lands in
        // slot 2, which the constructor casts to CustomImageBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_ad_channel_square_layout"},
            new int[] {2},
            new int[] {LayoutIds.item_ad_channel_square_layout});
        // Maps each view id to the array slot (3 to 8) that the constructor reads back for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.top_divider_line, 3);
        sViewsWithIds.put(ViewIds4.ll_title_layout, 4);
        sViewsWithIds.put(ViewIds4.iv_title_icon, 5);
        sViewsWithIds.put(ViewIds4.tv_title, 6);
        sViewsWithIds.put(ViewIds4.stv_title_tag, 7);
        sViewsWithIds.put(ViewIds4.viewfilpper, 8);
    }
    
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;


    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    
    public ChannelSquareBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    
    public ChannelSquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is the included binding, which onFieldChange
        // observes.
        super(bindingComponent, root, 1
            , (CustomImageBinding) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ShapeTextView) bindings[7]
            , (View) bindings[3]
            , (ChangeTextSizeView) bindings[6]
            , (ViewFlipper) bindings[8]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.customChannelSquareImage);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();

    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind; this is distinct from 0x1, which child changes set. The
            // child is then invalidated too.
            mDirtyFlags = 2L;
        }
        customChannelSquareImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the included binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customChannelSquareImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed; any other id returns
                // false.
                return onChannelSquareChanged((CustomImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChannelSquareChanged(CustomImageBinding channelSquare, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the child sets bit 0x1, and returning true asks for a
                        // rebind; other ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customChannelSquareImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work; the only work is running the included binding's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customChannelSquareImage);
    }

}
