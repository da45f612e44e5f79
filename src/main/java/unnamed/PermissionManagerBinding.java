/*
 * Holds the permission manager screen's views: the back icon, a layout per permission row (address
 * book, camera, gallery, location, microphone), the system settings button and a tips text. The
 * public constructor has mapBindings walk the root into a nine-slot array. The private one casts
 * slots 1 to 8 into the final fields and tags the root with this binding. No variables exist, so
 * the rebind the constructor requests runs an empty executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_permission_manager.xml: its views by id; it binds no variables.
 */
public class PermissionManagerBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llAddressBook;
    public final android.widget.LinearLayout llCamera;
    public final android.widget.LinearLayout llGallery;
    public final android.widget.LinearLayout llLocationInfo;
    public final android.widget.LinearLayout llMicphone;
    public final com.example.shapelibrary.widget.ShapeTextView tvSystemSettings;
    public final android.widget.TextView tvTips;
    /**
     * Maps each view id to its slot. There are nine slots because slot 0 is the root and the eight
     * ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_address_book, 2);
        sViewsWithIds.put(R.id.ll_camera, 3);
        sViewsWithIds.put(R.id.ll_gallery, 4);
        sViewsWithIds.put(R.id.ll_location_info, 5);
        sViewsWithIds.put(R.id.ll_micphone, 6);
        sViewsWithIds.put(R.id.tv_system_settings, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }

    public PermissionManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PermissionManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.llAddressBook = (android.widget.LinearLayout) bindings[2];
        this.llCamera = (android.widget.LinearLayout) bindings[3];
        this.llGallery = (android.widget.LinearLayout) bindings[4];
        this.llLocationInfo = (android.widget.LinearLayout) bindings[5];
        this.llMicphone = (android.widget.LinearLayout) bindings[6];
        this.tvSystemSettings = (com.example.shapelibrary.widget.ShapeTextView) bindings[7];
        this.tvTips = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which is how the data binding library later finds
        // the binding for the view. The root's own layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, as no variable or observable field is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
