/*
 * A list adapter for a grid of SearchFindBean titles. getView reuses rows through a ViewHolder
 * tag, binds the title and forwards row clicks, by position, to the listener. It leaves a row
 * unbound while the parent MyGridView's skipBinding flag is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.widget.MyGridView;

import java.util.List;

public class GoodsGridAdapter5 extends BaseAdapter {
	/**
	 * Raw list; getItem and getView cast its entries to SearchFindBean, so any other type throws.
	 */
	public List data;
	public Context context;
	public OnItemClickListener listener;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public GoodsGridAdapter5(Context context, List data, OnItemClickListener listener) {
		this.data = data;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public SearchFindBean getItem(int position) {
		return (SearchFindBean) data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.search_discover_gridview_item, null);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The parent must be a MyGridView, or this cast throws ClassCastException.
		MyGridView gridView = (MyGridView) parent;
		boolean skipBinding = gridView.skipBinding;
		// A new row returned here stays blank, and a recycled row keeps its old content.
		if(skipBinding) {
			return convertView;
		}

		holder.nameText = (TextView) convertView.findViewById(ViewIds4.name_tv);
		holder.parent = (LinearLayout)convertView.findViewById(ViewIds4.goods_parent_ll);
		holder.nameText.setText(((SearchFindBean) data.get(position)).getTitle());
		holder.parent.setOnClickListener(view -> {
            notifyItemClick(position, view);
		});

		return convertView;
	}


	/**
	 * The view argument is not used, and the listener must be non-null or a click throws.
	 */
	public final void notifyItemClick(int position, View v) {
		listener.onItemClick(position);
	}

	public class ViewHolder {
		public LinearLayout parent;
		public TextView nameText;
	}
}
