/*
 * Binds the voice-identify dialog's views to VoiceIdentifyBinding fields and binds no data
 * variables. The public constructor maps the inflated tree into a 4-slot array using
 * sViewsWithIds. The private constructor passes slots 1 to 3 to the base class and tags the root.
 * invalidateAll sets the single dirty bit and asks for a rebind. executeBindings only clears that
 * bit, so hasPendingBindings turns false after the first bind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds dialog_voice_identify to VoiceIdentifyBinding. */
public class VoiceIdentifyBindingImpl extends VoiceIdentifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is held for the root, which
        // is why the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recording, 1);
        sViewsWithIds.put(R.id.stv_record_voice_finish, 2);
        sViewsWithIds.put(R.id.tv_voice_identify_desc, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 0x1 and a bind pass clears it.
     */
    private long mDirtyFlags = -1L;

    public VoiceIdentifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VoiceIdentifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
