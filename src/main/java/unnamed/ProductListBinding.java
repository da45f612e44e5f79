/*
 * Concrete binding for a goods filter list layout. A static table maps twelve view ids to slots 1
 * to 12 of the array from mapBindings, and slot 0 holds the root LinearLayout. The constructor
 * casts those slots into the GoodsFilterListBinding fields. No variables or observable fields are
 * declared, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductListBinding extends GoodsFilterListBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	static {
		sIncludes = null;
		// Each value is the index that view receives in the array built by mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds4.tv_tab_default, 1);
		sViewsWithIds.put(ViewIds4.tv_tab_price, 2);
		sViewsWithIds.put(ViewIds4.tv_tab_coupon, 3);
		sViewsWithIds.put(ViewIds4.smart_refresh_layout, 4);
		sViewsWithIds.put(ViewIds4.rv_data, 5);
		sViewsWithIds.put(ViewIds4.ll_nothing, 6);
		sViewsWithIds.put(ViewIds4.tv_nothing, 7);
		sViewsWithIds.put(ViewIds4.cl_action, 8);
		sViewsWithIds.put(ViewIds4.ll_select_all, 9);
		sViewsWithIds.put(ViewIds4.iv_select_all, 10);
		sViewsWithIds.put(ViewIds4.rtv_select_all, 11);
		sViewsWithIds.put(ViewIds4.tv_cancel_attention, 12);
	}

	public ProductListBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// 13 is the array size: the root at index 0 plus the twelve mapped views.
		this(dataBindingComponent, view,
		     ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
	}

	public ProductListBinding(final DataBindingComponent dataBindingComponent, final View view,
	                           final Object[] array) {
		// Arguments follow the superclass constructor's parameter order, not index order; for
		// example, array[8] (cl_action) comes first. Changing either the id table or this list
		// without the other breaks the casts.
		super(dataBindingComponent, view, 0, (ConstraintLayout) array[8], (ImageView) array[10],
		      (LinearLayout) array[6], (LinearLayout) array[9], (TextView) array[11],
		      (RecyclerView) array[5], (SmartRefreshLayout) array[4], (TextView) array[12],
		      (TextView) array[7], (TextView) array[3], (TextView) array[1], (TextView) array[2]);
		this.mboundView0 = (LinearLayout) array[0];
		// The root's own tag is cleared, and the binding is then registered as the root view's
		// tag.
		this.mboundView0.setTag(null);
		this.setRootTag(view);
		// Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// No expressions to evaluate; clearing the flag is the whole binding pass.
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		// Reports success for any variable id without storing anything.
		return true;
	}
}
