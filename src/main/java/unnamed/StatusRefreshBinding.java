/*
 * Data binding for a ConstraintLayout root with four child views and no variables. mapBindings
 * fills slot 0 with the root and slots 1 to 4 through the id table; the children go to the
 * superclass in the order its constructor needs, and the root stays in mboundView0. invalidateAll
 * marks the binding dirty and executeBindings clears the mark without updating any view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusRefreshBinding extends FragmentDNewsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Ids map to slots 1 to 4 of the array; slot 0 is the root.
		sViewsWithIds.put(ViewIds.status_view, 1);
		sViewsWithIds.put(ViewIds.content_view, 2);
		sViewsWithIds.put(ViewIds.recyclerView, 3);
		sViewsWithIds.put(ViewIds.image_back_top, 4);
	}
	/**
	 * Starts at -1, so a binding counts as pending from creation until executeBindings clears the
	 * flag.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public StatusRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public StatusRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, e.g. slot 2, content_view, comes
		// first as the SmartRefreshLayout.
		super(bindingComponent, root, 0
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (common.MultipleStatusView) bindings[1]
			);
		// Only the root is kept here, because the superclass takes just the four child views.
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Queues the first bind once the root is tagged with this binding.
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
		// Reads the flag under the same lock that invalidateAll and executeBindings write it with.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// With no variables declared, every id is reported as set and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so this always returns false.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound; clearing the flag makes hasPendingBindings false until
			// invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
}
