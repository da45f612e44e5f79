/*
 * Abstract data-binding base that keeps four public, final view references for a layout with a
 * refresh container, a back-to-top image, a list and a status view. A concrete subclass finds the
 * views and passes them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class BaseStatusBinding extends ViewDataBinding {
	@NonNull
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout contentView;
	@NonNull
	public final ImageView imageBackTop;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MultipleStatusView statusView;

	/**
	 * The base ViewDataBinding is initialised first, and then the four views are stored unchanged
	 * for callers to use directly.
	 */
	public BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerView, MultipleStatusView statusView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentView = contentView;
		this.imageBackTop = imageBackTop;
		this.recyclerView = recyclerView;
		this.statusView = statusView;
	}
}
