/*
 * Renders a parsed markdown tree as RecyclerView rows, one row per node that the collector pulls
 * out of the tree. bindItem parses text, setNode flattens the tree through the collector, and
 * updateItems releases every binder before storing the new renderer and list. Each row's view type
 * is its node class hash code if a binder was registered for that class, and 0 otherwise.
 * Creating, binding, recycling and stable ids all go through getBinder for that view type. The
 * Builder collects registrations and supplies a default collector when none is set.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressWarnings("rawtypes")
public class BindingAdapterImpl extends RecyclerAdapterBase {

    /**
     * Keyed by node class hashCode, as written by Builder.register; a key found here is used as
     * the view type itself.
     */
    public final SparseArray<ItemBinder> binders;
    public final ItemBinder defaultBinder;
    public final NodeCollector collector;

    public MarkdownRenderer renderer;
    public LayoutInflater inflater;
    public List<Node> items;

    public BindingAdapterImpl(
            @NonNull SparseArray<ItemBinder> binders,
            @NonNull ItemBinder defaultBinder,
            @NonNull NodeCollector collector) {
        this.binders = binders;
        this.defaultBinder = defaultBinder;
        this.collector = collector;
        // Ids come from each binder's getItemId, so a binder must return a stable id per node for
        // item animations to track rows.
        setHasStableIds(true);
    }

    @Override
    public void bindItem(@NonNull MarkdownRenderer renderer, @NonNull String content) {
        setNode(renderer, renderer.parseMarkdown(content));
    }

    public void setNode(@NonNull MarkdownRenderer renderer, @NonNull Node node) {
        // The collector turns the parsed tree into the flat list whose positions become adapter
        // positions.
        updateItems(renderer, collector.collect(node));
    }

    public void updateItems(@NonNull MarkdownRenderer renderer, @NonNull List<Node> items) {
        // release binders before changing content
        defaultBinder.release();
        // Releases the registered binders as well as the default one, so no binder keeps state
        // from the previous content.
        for (int i = 0, length = binders.size(); i < length; i++) {
            binders.valueAt(i).release();
        }

        this.renderer = renderer;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @SuppressWarnings("unchecked")
    public void bindHolder(@NonNull BaseHolder holder, int position) {
        // delegate binding to corresponding binder
        final Node node = items.get(position);
        final ItemBinder binder = getBinder(getViewType(node.getClass()));
        binder.bindViewHolder(renderer, holder, node);
    }

    @NonNull
    public final ItemBinder getBinder(int viewType) {
        final ItemBinder binder;
        // Zero is reserved for the default binder. A nonzero type always comes from getViewType,
        // which only returns keys present in binders, so the lookup below finds an entry.
        if (viewType == 0) {
            binder = defaultBinder;
        } else {
            binder = binders.get(viewType);
        }
        return binder;
    }

    @Override
    public int getItemCount() {
        // Before the first updateItems the list is null, and the adapter reports no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        final Node node = items.get(position);
        final ItemBinder binder = getBinder(getViewType(node.getClass()));
        return binder.getItemId(node);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position).getClass());
    }

    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflater is created once from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        return getBinder(viewType).createViewHolder(inflater, parent);
    }

    public void recycleHolder(@NonNull BaseHolder holder) {
        super.onViewRecycled(holder);
        getBinder(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // delegate recycling to corresponding binder
        recycleHolder((BaseHolder) holder);
    }

    // registered node classes use their class hash code as view type, all others fall back to the default binder (0)
    public int getViewType(Class<? extends Node> type) {
        final int hashCode = type.hashCode();
        // indexOfKey returns a negative index for an absent key. For example, a node class with no
        // registered binder gives -1, so the row gets view type 0 and the default binder.
        int viewType = binders.indexOfKey(hashCode) > -1 ? hashCode : 0;
        return viewType;
    }

    public static class Builder implements RecyclerAdapterBase.Builder {

        public NodeCollector collector;

        public final SparseArray<ItemBinder> binders = new SparseArray<>(3);
        public final ItemBinder defaultBinder;

        public Builder(@NonNull ItemBinder defaultBinder) {
            this.defaultBinder = defaultBinder;
        }

        @Override
        public RecyclerAdapterBase.Builder register(Class nodeClass, ItemBinder binder) {
            int hashCode = nodeClass.hashCode();
            // SparseArray.append falls back to put when the key is not larger than the current
            // largest, so registering the same class twice replaces the earlier binder.
            binders.append(hashCode, binder);
            return this;
        }

        @Override
        public RecyclerAdapterBase build() {

            // A missing collector is filled in here, and the builder keeps it for later build
            // calls.
            if (collector == null) {
                collector = NodeCollector.create();
            }

            return new BindingAdapterImpl(
                    binders,
                    defaultBinder,
                    collector
            );
        }
    }
}
