/*
 * Data binding for a layout of seventeen views with no variables. The one-argument constructor has
 * mapBindings fill a 17-slot array, with slot 0 for the root and slots 1 to 16 from the id table,
 * and passes the cast views to the superclass. mDirtyFlags marks a pending rebind: invalidateAll
 * sets it and schedules one, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsDetailBinding11 extends GoodsDetailBinding10 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Each entry maps a view id to its slot in the bindings array; slot 0 is left for the root
		// view.
		sViewsWithIds.put(ViewIds.scrollView, 1);
		sViewsWithIds.put(ViewIds.container, 2);
		sViewsWithIds.put(ViewIds.ll_goods_container, 3);
		sViewsWithIds.put(ViewIds.iv_white_back, 4);
		sViewsWithIds.put(ViewIds.iv_black_back, 5);
		sViewsWithIds.put(ViewIds.iv_white_share, 6);
		sViewsWithIds.put(ViewIds.iv_black_share, 7);
		sViewsWithIds.put(ViewIds.iv_white_navigation, 8);
		sViewsWithIds.put(ViewIds.iv_black_navigation, 9);
		sViewsWithIds.put(ViewIds.cl_bottom_btn, 10);
		sViewsWithIds.put(ViewIds.rtv_bottom_shop, 11);
		sViewsWithIds.put(ViewIds.rtv_bottom_im, 12);
		sViewsWithIds.put(ViewIds.rl_bottom_car, 13);
		sViewsWithIds.put(ViewIds.rtv_bottom_car, 14);
		sViewsWithIds.put(ViewIds.tv_add_car, 15);
		sViewsWithIds.put(ViewIds.tv_goods_buy, 16);
	}
	/**
	 * Starts as -1 (all bits set), so the binding counts as pending even before the constructor's
	 * invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	public GoodsDetailBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	public GoodsDetailBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order; for example, slot 10,
		// which the table gives to cl_bottom_btn, is passed first.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.FrameLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[13]
			, (com.ts_xiaoa.ts_widget.RichTextView) bindings[14]
			, (com.ts_xiaoa.ts_widget.RichTextView) bindings[12]
			, (com.ts_xiaoa.ts_widget.RichTextView) bindings[11]
			, (com.evdania.ddshop.widget.ObservableScrollView) bindings[1]
			, (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
			, (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
			);
		this.clRootLayout.setTag(null);
		// setRootTag links the root view back to this binding, and invalidateAll then queues the
		// first bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Every access to mDirtyFlags runs under this binding's monitor, so writes made on one
		// thread are seen by the others.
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
		// No variables exist, so every id is reported as set and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expressions are bound; clearing the flag only makes hasPendingBindings return
			// false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
