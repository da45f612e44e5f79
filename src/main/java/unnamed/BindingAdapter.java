package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持DataBinding的Adapter
 */
public abstract class BindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Defines the behavior of a custom click listener for recycler items
     */
    public interface OnItemClickListener {

        /**
         * Called when an item is clicked
         *
         * @param view     The clicked View
         * @param position Position in Adapter's data collection
         */
        void onItemClick(View view, int position);
    }


    /**
     * Defines the behavior of a custom item bind listener for ViewDataBinding
     */
    public interface OnItemBindListener {

        /**
         * Called when each view creates need bind listener
         *
         * @param view     The ViewHolder rootView
         * @param binding  The ViewHolder binding
         * @param position Position in Adapter's data collection
         */
        void onItemBind(View view, ViewDataBinding binding, int position);
    }

    /**
     * Built from String.valueOf(this) at construction, so it is fixed for this instance and does
     * not follow later changes to toString output.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final String adapterId;

    public Context context;

    /**
     * Hold the data collection for adapter
     */
    public List<T> data;
    // 头尾布局
    public int headerLayoutId = 0;
    public int footerLayoutId = 0;

    /**
     * Reserved view types for the header and footer rows. getDefItemViewType must never return
     * 1112 or 1113; its default 1111 is distinct from both.
     */
    private final static int TYPE_HEADER = 1112;
    private final static int TYPE_FOOTER = 1113;

    public OnItemClickListener itemClickListener;

    public OnItemBindListener itemBindListener;

    /**
     * Create a adapter with empty data
     */
    public BindingAdapter() {
        this(new ArrayList<>());
    }

    /**
     * Create a adapter with ArrayList data
     *
     * @param data RecyclerViewAdapter extended class must has Data instance type
     */
    public BindingAdapter(List<T> data) {
        this.adapterId = String.valueOf(this);
        this.data = data;
        // A null list is replaced by an empty one, so getDataSize and the bind methods can call
        // size() without a null check.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
    }

    public List<T> getData2() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public int getDataSize() {
        return this.data.size();
    }

    public int getDataPosition(int position) {
        // Maps an adapter position to a data index. With a header, position 1 gives index 0 and
        // the header row gives -1.
        return headerLayoutId != 0 ? position - 1 : position;
    }

    /**
     * @param position 数据源中的position（已去除头布局）
     * @return
     */
    public int getDefItemViewType(int position) {
        return 1111;
    }

    /**
     * 本虚函数为仿容器中实现ViewHolder
     *
     * @param viewType 每个ViewType需要为一个ViewHolder
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 实现将数据绑定在holder上
     *
     * @param holder
     * @param binding
     */
    public abstract void convert(BaseViewHolder holder, B binding, T itemData);

    @Override
    public final int getItemCount() {
        int count = 0;
        if (headerLayoutId != 0)
            count++;
        if (footerLayoutId != 0)
            count++;

        // Example: a header, a footer and 3 data items give 5 rows; with no header or footer the
        // count equals the data size.
        return getDataSize() + count;

    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // Same header offset as getDataPosition, so subclasses receive data indices, not adapter
        // positions.
        int defType = getDefItemViewType(headerLayoutId != 0 ? position - 1 : position);
        if (defType == TYPE_HEADER || defType == TYPE_FOOTER) {
            // A clashing type is reported through ArgumentChecker and replaced by 0, so
            // onCreateViewHolder then asks getLayoutId(0) for the layout.
            ArgumentChecker.check("Item type cannot equal " + TYPE_HEADER + " or " + TYPE_FOOTER);
            return 0;
        } else {
            return defType;
        }
    }

    public OnItemBindListener getItemBindListener() {
        return itemBindListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Return whether the position of item is footer
     *
     * @param position The position of item
     * @return True if footer layout is set and position is the last one
     */
    public boolean isFooter(int position) {
        // Depends on getItemCount, so the footer is always the last row, after all data rows.
        return footerLayoutId != 0 && position == getItemCount() - 1;
    }

    public boolean isHeader(int position) {
        return headerLayoutId != 0 && position == 0;
    }

    /**
     * Dispatch the item click event
     * Be careful about item header, the position of {@link OnItemClickListener#onItemClick(View, int)}
     * is different to {@link RecyclerView.ViewHolder#getBindingAdapterPosition()}
     *
     * @param holder Click event dispatcher
     * @param view   Click event view
     */
    public final void dispatchItemClick(final BaseViewHolder holder, final View view) {
        final int position = holder.getBindingAdapterPosition();
        // NO_POSITION occurs for a holder that is being removed or is not bound yet, so the click
        // is dropped.
        if (position == RecyclerView.NO_POSITION || itemClickListener == null)
            return;
        final int viewPosition = getDataPosition(position);
        // Drops clicks whose data index falls outside the list, such as the header row (-1) or a
        // row past the end of the data.
        if (viewPosition < 0 || viewPosition >= data.size())
            return;
        itemClickListener.onItemClick(view, viewPosition);
    }

    public void refreshItem(int pos) {
        // The non-empty payload routes the rebind to convertPayload instead of a full convert.
        notifyItemChanged(pos, 0);
    }

    public void convertPayload(BaseViewHolder holder, B binding, T data) {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onCreateViewHolder inflates with this context, so it must be set before the first holder
        // is created. An explicitly set context is kept.
        if (this.context == null) {
            this.context = recyclerView.getContext();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int viewType = getItemViewType(position);
        // Header and footer rows only show their inflated layout; convert is never called for
        // them.
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        final int dataPos = getDataPosition(position);
        if (this.itemClickListener != null) {
            // The listener is attached only if one is set at bind time. Setting it later affects
            // rows only when they are rebound.
            holder.itemView.setOnClickListener(view -> {
                dispatchItemClick(holder, view);
            });
        }

        // An index past the end of the list passes a null item to convert, so implementations must
        // accept null.
        T item = (data.size() > dataPos ? data.get(dataPos) : null);
        convert(holder, (B) binding, item);
    }


    public void bindItemWithPayloads(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || isHeader(position) || isFooter(position)) {
            // Empty payloads go through RecyclerView.Adapter's default, which calls the
            // two-argument onBindViewHolder and so does a full bindItem.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            final int dataPos = getDataPosition(position);
            T item = (data.size() > dataPos ? data.get(dataPos) : null);
            convertPayload(holder, (B) binding, item);
        }
    }

    /**
     * payloads非空时
     *
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        bindItemWithPayloads(holder, position, payloads);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == TYPE_HEADER) {
            // Each layout must be a data binding layout, because the root of the returned binding
            // is used directly.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), headerLayoutId, parent, false);
        } else if (viewType == TYPE_FOOTER) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), footerLayoutId, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        }

        return new BaseViewHolder(binding.getRoot());
    }

    public void removeItem(int pos) {
        // Only notifies RecyclerView. The caller removes the item from data first, passing its
        // data index; the header offset is added here.
        notifyItemRemoved(headerLayoutId != 0 ? pos + 1 : pos);
    }

    public void removeFooter() {
        if (footerLayoutId == 0) {
            return;
        }
        // The position is read before footerLayoutId is cleared, because getItemCount drops by one
        // afterwards.
        final int pos = getItemCount() - 1;
        footerLayoutId = 0;
        notifyItemRemoved(pos);
    }

    public void addFooterLayout(int layoutId) {
        if (layoutId == 0) {
            return;
        }
        // An existing footer is removed first, so a replacement is reported as a removal followed
        // by an insertion at the last row.
        if (footerLayoutId != 0) {
            final int pos = getItemCount() - 1;
            footerLayoutId = 0;
            notifyItemRemoved(pos);
        }
        footerLayoutId = layoutId;
        // Counted after the new footer is set, so the last index is the new footer row.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setItemBindListener(OnItemBindListener listener) {
        this.itemBindListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
