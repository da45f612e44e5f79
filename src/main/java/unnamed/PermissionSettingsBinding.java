/*
 * Data binding for a permission settings screen: a title bar plus six permission rows (camera,
 * gallery, location, microphone, recommend, advertisement), each with name, description and state
 * texts. The view slots are mapped once into an array and handed to the parent binding class.
 * There are no bound variables, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PermissionSettingsBinding extends PermissionGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the boundObjects array; slot 0 is reserved for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending. Reads and writes happen under the instance lock,
     * because the binding may be touched from more than one thread.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public PermissionSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots: the root at index 0 plus the 29 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public PermissionSettingsBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] boundObjects) {
        // The casts must follow the parent constructor's parameter order, not slot order. For
        // example, slot 5 (iv_title_right) goes first and slot 26 (ll_advertisement) second, so
        // any edit to the static map must be mirrored here.
        super(bindingComponent, root, 0, (ImageView) boundObjects[5], (LinearLayout) boundObjects[26], (LinearLayout) boundObjects[6], (LinearLayout) boundObjects[10], (LinearLayout) boundObjects[14], (LinearLayout) boundObjects[18], (LinearLayout) boundObjects[22], (ImageView) boundObjects[3], (RelativeLayout) boundObjects[1], (TextView) boundObjects[4], (TextView) boundObjects[2], (TextView) boundObjects[28], (TextView) boundObjects[27], (TextView) boundObjects[29], (TextView) boundObjects[8], (TextView) boundObjects[7], (TextView) boundObjects[9], (TextView) boundObjects[12], (TextView) boundObjects[11], (TextView) boundObjects[13], (TextView) boundObjects[16], (TextView) boundObjects[15], (TextView) boundObjects[17], (TextView) boundObjects[20], (TextView) boundObjects[19], (TextView) boundObjects[21], (TextView) boundObjects[24], (TextView) boundObjects[23], (TextView) boundObjects[25]);
        // All bits are set until invalidateAll below narrows the value to the single used bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) boundObjects[0];
        // Clears the root's tag so the binding framework does not treat it as an unbound layout
        // tag.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables or observed fields to track
            // separately.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, so it never reports an unknown
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag only makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.title_title, 2);
        sViewsWithIds.put(ViewIds.title_back, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.ll_camera, 6);
        sViewsWithIds.put(ViewIds.tv_camera_name, 7);
        sViewsWithIds.put(ViewIds.tv_camera_description, 8);
        sViewsWithIds.put(ViewIds.tv_camera_state, 9);
        sViewsWithIds.put(ViewIds.ll_gallery, 10);
        sViewsWithIds.put(ViewIds.tv_gallery_name, 11);
        sViewsWithIds.put(ViewIds.tv_gallery_description, 12);
        sViewsWithIds.put(ViewIds.tv_gallery_state, 13);
        sViewsWithIds.put(ViewIds.ll_location, 14);
        sViewsWithIds.put(ViewIds.tv_location_name, 15);
        sViewsWithIds.put(ViewIds.tv_location_description, 16);
        sViewsWithIds.put(ViewIds.tv_location_state, 17);
        sViewsWithIds.put(ViewIds.ll_micphone, 18);
        sViewsWithIds.put(ViewIds.tv_micphone_name, 19);
        sViewsWithIds.put(ViewIds.tv_micphone_description, 20);
        sViewsWithIds.put(ViewIds.tv_micphone_state, 21);
        sViewsWithIds.put(ViewIds.ll_recommend, 22);
        sViewsWithIds.put(ViewIds.tv_recommend_name, 23);
        sViewsWithIds.put(ViewIds.tv_recommend_description, 24);
        sViewsWithIds.put(ViewIds.tv_recommend_state, 25);
        sViewsWithIds.put(ViewIds.ll_advertisement, 26);
        sViewsWithIds.put(ViewIds.tv_advertisement_name, 27);
        sViewsWithIds.put(ViewIds.tv_advertisement_description, 28);
        sViewsWithIds.put(ViewIds.tv_advertisement_state, 29);
    }

}
