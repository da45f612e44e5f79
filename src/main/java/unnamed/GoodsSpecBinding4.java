/*
 * Passes twenty id-tagged views to the superclass and binds no variables; they include flow
 * layouts, image views, linear rows, a scroll view, a recycler view, a counter widget and text
 * views. The two-argument constructor has mapBindings build a twenty-one-slot array, with slot 0
 * for the root and slots 1 to 20 following sViewsWithIds. The array constructor casts every slot,
 * including the root at slot 0, into the superclass parameters. The class keeps no root field of
 * its own and clears a tag through the inherited llContentLayout field. A lock-guarded dirty flag
 * is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class GoodsSpecBinding4 extends GoodsSpecBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.ll_top, 1);
        sViewsWithIds.put(ViewIds4.tv_shop_price, 2);
        sViewsWithIds.put(ViewIds4.iv_close, 3);
        sViewsWithIds.put(ViewIds4.tv_number_count_title, 4);
        sViewsWithIds.put(ViewIds4.tv_goods_count, 5);
        sViewsWithIds.put(ViewIds4.nsl_content, 6);
        sViewsWithIds.put(ViewIds4.tv_goods_subtitle, 7);
        sViewsWithIds.put(ViewIds4.ll_flow_transport, 8);
        sViewsWithIds.put(ViewIds4.flow_transport, 9);
        sViewsWithIds.put(ViewIds4.ll_flow_delivery_warehouse, 10);
        sViewsWithIds.put(ViewIds4.flow_delivery_warehouse, 11);
        sViewsWithIds.put(ViewIds4.ll_flow_pay, 12);
        sViewsWithIds.put(ViewIds4.flow_pay, 13);
        sViewsWithIds.put(ViewIds4.ll_flow_period, 14);
        sViewsWithIds.put(ViewIds4.flow_period, 15);
        sViewsWithIds.put(ViewIds4.recyclerview_specs, 16);
        sViewsWithIds.put(ViewIds4.iv_image, 17);
        sViewsWithIds.put(ViewIds4.tv_limit_msg, 18);
        sViewsWithIds.put(ViewIds4.add_buy_count, 19);
        sViewsWithIds.put(ViewIds4.tv_submit, 20);
    }

    /**
     * The int literal -1 widens to a long with all bits set, so a rebind is pending from
     * construction.
     */
    private long mDirtyFlags = -1;


    public GoodsSpecBinding4(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 21, sIncludes, sViewsWithIds));
    }
    public GoodsSpecBinding4(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Parameter order is the superclass's, not slot order, and slot 0, the root, is passed
        // too, so the layout's root must be a LinearLayout or the cast throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (AddDeleteCount) bindings[19]
            , (TagFlowLayout) bindings[11]
            , (TagFlowLayout) bindings[13]
            , (TagFlowLayout) bindings[15]
            , (TagFlowLayout) bindings[9]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[17]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            );

        // llContentLayout is inherited, so the view the superclass assigned to it is the one whose
        // tag is cleared before setRootTag registers this binding on the root.
        this.llContentLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
	/**
	 * Runs on a rebind; with nothing bound, it only resets the flag, after which
	 * hasPendingBindings reports false.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
