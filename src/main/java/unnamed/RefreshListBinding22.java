/*
 * Abstract data-binding base holding a list, a refresh layout and a status view, assigned once
 * from constructor arguments that a concrete subclass supplies.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding22 extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final MultipleStatusView statusView;

	/**
	 * The base ViewDataBinding is initialised before the three views are stored in these final
	 * fields.
	 */
	public RefreshListBinding22(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.statusView = statusView;
	}
}
