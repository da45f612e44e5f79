package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract adapter whose concrete builders come from builderOf, which always returns a
 * BindingAdapterImpl.Builder.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter {

    public abstract void bindItem(kd3 renderer, String source);

    /**
     * create {@link RecyclerAdapterBase.Builder} with {@link ItemBinder}
     *
     * @param binder Item binder
     * @return builder
     */
    public static RecyclerAdapterBase.Builder builderOf(ItemBinder binder) {
        return new BindingAdapterImpl.Builder(binder);
    }

    /**
     * create {@link RecyclerAdapterBase.Builder} with the {@link ItemBinder} built for the given id
     *
     * @param layoutRes id passed to the binder factory
     * @return {@link RecyclerAdapterBase.Builder}
     */
    public static RecyclerAdapterBase.Builder builderOf(int layoutRes) {
        // Both overloads end in the same builder; this one first resolves the binder through
        // ItemUtils.binderOf.
        return builderOf(ItemUtils.binderOf(layoutRes));
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        /**
         * Similar to {@link View#findViewById(int)}. but with explicit
         * {@link NullPointerException} if no view is found
         *
         * @param id id
         * @return {@link View}
         */
        public View findViewById(int id) {
            final View view = itemView.findViewById(id);
            if (view == null) {
                final String res;
                // Ids 0 and -1 are printed as plain numbers rather than looked up, since
                // getResourceName throws Resources.NotFoundException for an id with no resource.
                if (id == 0 || id == -1) {
                    res = String.valueOf(id);
                } else {
                    res = "R.id." + itemView.getResources().getResourceName(id);
                }
                throw new NullPointerException(String.format("No view with id(R.id.%s) is found in layout: %s", res, itemView));
            }
            return view;
        }
    }

    public abstract static class ItemBinder {
        public long getItemId(ww3 node) {
            // The default id is the node's hashCode widened to long, so nodes with equal hash
            // codes share an id; override it where ids must differ.
            return node.hashCode();
        }

        /**
         * called when an item view is recycled
         *
         * @param holder holder
         */
        public void onViewRecycled(RecyclerAdapterBase.BaseHolder holder) {
        }

        public abstract BaseHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

        /**
         * @param holder   ViewHolder
         * @param node     data of this bind
         */
        public abstract void bindViewHolder(kd3 renderer, RecyclerAdapterBase.BaseHolder holder, ww3 node);

        public abstract void release();
    }

    public interface Builder {
        /**
         * register a block with given {@link ItemBinder}
         *
         * @param blockType  block
         * @param binder     binder
         * @return builder
         */
        Builder register(Class blockType, ItemBinder binder);

        /**
         * builder new new instance of {@link RecyclerAdapterBase}
         *
         * @return {@link RecyclerAdapterBase}
         */
        RecyclerAdapterBase build();
    }
}
