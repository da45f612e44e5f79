/*
 * Exposes the home page top bar's views and binds no data. Seventeen view ids map to slots 1 to
 * 17, and slot 0 is passed as a LinearLayout. The constructor casts each slot to its widget type
 * and passes it in the base class's parameter order. A dirty flag held under this binding's
 * monitor is set by invalidateAll and cleared by executeBindings, and no variables or observable
 * fields exist.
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

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of public_top_navigation_bar_layout, the home page's top bar: its root is ll_top_content, every
 * other view is looked up by id. No variables.
 */
public class HomeTopBarBindingImpl extends HomeTopBarBinding {
    /**
     * Each id's value is its slot in the 18-entry bindings array; some ids come from ViewIds4 and
     * the rest from ViewIds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.action_bar_max_height, 1);
        sViewsWithIds.put(ViewIds.home_logo_iv, 2);
        sViewsWithIds.put(ViewIds.search_ll, 3);
        sViewsWithIds.put(ViewIds.viewfilpper, 4);
        sViewsWithIds.put(ViewIds.home_scan_iv, 5);
        sViewsWithIds.put(ViewIds4.ll_top_sign, 6);
        sViewsWithIds.put(ViewIds.iv_top_sign_icon, 7);
        sViewsWithIds.put(ViewIds.tv_top_sign, 8);
        sViewsWithIds.put(ViewIds4.ll_top_message, 9);
        sViewsWithIds.put(ViewIds.iv_top_message_icon, 10);
        sViewsWithIds.put(ViewIds.stv_msg_un_read, 11);
        sViewsWithIds.put(ViewIds.tv_top_message, 12);
        sViewsWithIds.put(ViewIds.iv_top_right_icon, 13);
        sViewsWithIds.put(ViewIds.tv_top_right_title, 14);
        sViewsWithIds.put(ViewIds.ll_nav_top_classification, 15);
        sViewsWithIds.put(ViewIds.tab_layout, 16);
        sViewsWithIds.put(ViewIds.action_bar_min_height, 17);
    }

    /**
     * Starts at -1 so the binding reads as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 plus the 17 ids, which is one more than the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private HomeTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots: for example, slots 1 and 17 go
        // first and slot 4, the ViewFlipper, goes last. A cast that does not match the layout's
        // view type fails when the binding is built.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[10],
                (ImageView) bindings[13],
                (ImageView) bindings[7],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[6],
                (ChangeTextSizeView) bindings[3],
                (ShapeTextView) bindings[11],
                (MagicIndicator) bindings[16],
                (ChangeTextSizeView) bindings[12],
                (ChangeTextSizeView) bindings[14],
                (ChangeTextSizeView) bindings[8],
                (ViewFlipper) bindings[4]);
        // Clears the layout tag on this view now that it has been mapped to its field.
        llTopContent.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, and that rebind only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this binding's monitor, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, because this binding has no variables.
        return false;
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
