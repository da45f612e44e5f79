/*
 * Shows a seller's stores in a dialog and reports the one the user taps. The Builder copies the
 * stores, the selected id and the listener into a new dialog. onCreateView lists the dialog's own
 * store list, ticks the store whose id equals selectedId, and dismisses on the close icon or after
 * an item tap. Configure the dialog through the Builder before calling show, because the adapter
 * reads these fields when the view is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.ArrayList;
import java.util.List;

/** The seller's stores on the buy-now screen: the one tapped is handed to the listener and the dialog closes. */
public class StoreSelectorDialog extends DialogFragment {

    /**
     * Receives the tapped store; it is called before the dialog dismisses.
     */
    public interface OnSellerStoreChosenListener {
        void onSellerStoreChosen(GoodsOrderCheckoutDirectBean.SellerStoreBean result);
    }

    /**
     * The adapter uses this list directly as its data, so a clicked position indexes straight into
     * it.
     */
    public List<GoodsOrderCheckoutDirectBean.SellerStoreBean> sellerStores = new ArrayList<>();
    /**
     * Compared with each store's id to decide which row shows the tick.
     */
    public String selectedId = "";
    public OnSellerStoreChosenListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.dialog_selected_store_address, container, false);
        root.findViewById(ViewIds.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<GoodsOrderCheckoutDirectBean.SellerStoreBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<GoodsOrderCheckoutDirectBean.SellerStoreBean, BaseViewHolder>(LayoutIds.rv_store_address, sellerStores) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderCheckoutDirectBean.SellerStoreBean store) {
                        // The contact and phone rows show the value after a fixed label prefix.
                        holder.setText(ViewIds.tv_store_name, store.getName())
                                .setText(ViewIds.tv_store_address, store.getAddress())
                                .setText(ViewIds.tv_store_address_contact_person, "联系人：" + store.getContact())
                                .setText(ViewIds.tv_store_address_contact_phone, "联系电话：" + store.getPhone())
                                .setVisible(ViewIds.iv_selected, store.getId() != null && store.getId().equals(selectedId));
                    }
                };
        // With no listener the tap only dismisses the dialog.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) listener.onSellerStoreChosen(sellerStores.get(position));
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        return root;
    }

    public void show(FragmentManager manager) {
        // Uses the class's simple name, "StoreSelectorDialog", as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    /**
     * Collects the dialog's settings; build can be called with any subset of them set.
     */
    public static class Builder {
        public Activity activity;
        public String selectedId = "";
        public List<GoodsOrderCheckoutDirectBean.SellerStoreBean> sellerStores;
        public OnSellerStoreChosenListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            return this;
        }

        public Builder setSellerStores(List<GoodsOrderCheckoutDirectBean.SellerStoreBean> sellerStores) {
            this.sellerStores = sellerStores;
            return this;
        }

        public Builder setListener(OnSellerStoreChosenListener listener) {
            this.listener = listener;
            return this;
        }

        public StoreSelectorDialog build() {
            StoreSelectorDialog dialog = new StoreSelectorDialog();
            // Copies the stores into the dialog's own list, so later changes to the caller's list
            // do not reach it; a null list leaves the dialog empty.
            if (sellerStores != null) dialog.sellerStores.addAll(sellerStores);
            dialog.selectedId = selectedId;
            dialog.listener = listener;
            return dialog;
        }
    }
}
