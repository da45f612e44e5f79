/*
 * Data binding for a layout whose root LinearLayout holds an included header and six views with
 * ids. The two-argument constructor maps the inflated tree into an eight-slot array. The
 * three-argument constructor hands those slots to the superclass, registers the header as a
 * contained binding and schedules the first rebind. mDirtyFlags tracks pending work: 0x1 means the
 * header changed and 0x2 means a full invalidation. No variables are declared, so executeBindings
 * clears the flags and rebinds only the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ts_xiaoa.ts_widget.RichTextView;

public class BindPhoneBinding extends ViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 is the included header, and slots 2 to 7 are the
        // views listed below.
        sIncludes = new IncludedLayouts(8);
        // Include index 0 is the root view that holds the include; the header layout goes into
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_root_view, 2);
        sViewsWithIds.put(ViewIds.ll_auction_notice_befor_start, 3);
        sViewsWithIds.put(ViewIds.ll_auction_notice_befor_end, 4);
        sViewsWithIds.put(ViewIds.ll_bind_phone, 5);
        sViewsWithIds.put(ViewIds.tv_mobile_title, 6);
        sViewsWithIds.put(ViewIds.tv_mobile, 7);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll or
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 for the single local field that onFieldChange handles, the header at local id 0.
     * The casts must stay paired with the slot numbers in sViewsWithIds; for example, bindings[7]
     * is tv_mobile and bindings[6] is tv_mobile_title.
     */
    public BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TitleBarBinding2) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RichTextView) bindings[7]
            , (TextView) bindings[6]
            );
        setContainedBinding(headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced by 0x2. Either value is
                // nonzero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own bindings run again too.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding is dirty or the header is. The header check runs
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderFieldChange((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderFieldChange(TitleBarBinding2 HeaderFieldChange, int fieldId) {
        // Only field id 0 of the header sets the 0x1 flag; other field ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a new flag and is not lost.
            mDirtyFlags = 0;
        }
        // Only the header is bound; this layout has no expressions of its own.
        executeBindingsOn(headerLayout);
    }
}
