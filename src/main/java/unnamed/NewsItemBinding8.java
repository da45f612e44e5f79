/*
 * Data binding for a five-view list item with no variables. mapBindings fills slot 0 with the root
 * LinearLayout and slots 1 to 4 from the id table; the child views go to the superclass and the
 * root is kept here. The dirty flag is set at construction and cleared by executeBindings, which
 * binds nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsItemBinding8  extends NewsItemBinding7 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// The table covers slots 1 to 4; slot 0 is left for the root.
		sViewsWithIds.put(ViewIds.title_tv, 1);
		sViewsWithIds.put(ViewIds.t_subscribe_name, 2);
		sViewsWithIds.put(ViewIds.rl_news_image, 3);
		sViewsWithIds.put(ViewIds.iv_news_image, 4);
	}
	/**
	 * Starts at -1 so the binding counts as pending from creation.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public NewsItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count of 5 must equal the highest index in the table plus one for the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public NewsItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (com.view.text.view.TagTextView) bindings[1]
			);
		// The root is kept privately because the superclass takes only the four child views.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Queues the first bind after the root is tagged with this binding.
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
		// No variables exist, so any id is accepted and its value dropped.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so this never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only the flag is cleared, so hasPendingBindings returns false until the next
			// invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
