/*
 * Dialog that lists a goods row's gifts. newInstance copies the list into the arguments as a
 * Serializable, using an empty list for null, and stores type beside it. onInitView reads both
 * back from the arguments, wires the close icon to dismiss and fills the recycler view through
 * GiftAdapter. show and showDialog both hand the activity's support fragment manager to the
 * inherited showDialog.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every gift of a goods row. type tells where it was opened: 0 cart, 1 checkout or group
 * buy, 2 order.
 */
public class GiftDialog extends BaseDialogFragment {
    /**
     * Starts empty, so the adapter gets a list even when the dialog has no arguments.
     */
    public List<GoodsDetailV4Bean.GiveGoods> gifts = new ArrayList<>();
    public int type;

    public static GiftDialog newInstance(List<GoodsDetailV4Bean.GiveGoods> gifts, int type) {
        GiftDialog dialog = new GiftDialog();
        Bundle bundle = new Bundle();
        // Copying into an ArrayList gives the bundle a Serializable list and keeps later changes
        // to the caller's list out of the dialog.
        bundle.putSerializable("gifts", gifts == null ? new ArrayList<>() : new ArrayList<>(gifts));
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_gift_list;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        DialogGiftBinding giftBinding = (DialogGiftBinding) binding;
        if (getArguments() != null) {
            // Unchecked cast; the bundle holds the ArrayList that newInstance put there.
            gifts = (List<GoodsDetailV4Bean.GiveGoods>) getArguments().getSerializable("gifts");
            type = getArguments().getInt("type");
        }
        giftBinding.ivDialogClose.setOnClickListener(v -> dismiss());
        giftBinding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built only after the arguments are read, so it receives the restored list
        // and not the empty default.
        giftBinding.recyclerViewData.setAdapter(new GiftAdapter(gifts));
    }

    /**
     * Same as showDialog(FragmentActivity): both forward to the overload that takes a fragment
     * manager.
     */
    public void show(FragmentActivity activity) {
        showDialog(activity.getSupportFragmentManager());
    }

    public void showDialog(FragmentActivity activity) {
        showDialog(activity.getSupportFragmentManager());
    }
}
