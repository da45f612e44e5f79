/*
 * A full-screen dialog that shows an order's gifts. The Builder puts an OrderGiftInfo and a
 * cancelable flag on a new instance. initView wires the close button, an optional link on the gift
 * image, and a horizontal gift list from that info. onActivityCreated styles the window. giftInfo
 * must be set, as build does, before initView runs, because initView reads it without a null
 * check.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.util.NavigateUtils;

public class ConfirmGiftDialog extends BaseDialogFragment2 {

    public Activity activity;
    public OrderGiftInfo giftInfo;
    public GiftAdapter2 adapter;
    public DialogGiftBinding binding;

    /**
     * 关闭页面
     */
    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw_a_lottery_or_faffle;
    }

    @Override
    public void initView(Bundle bundle) {
        // The cast holds only when the base class's viewBinding is a DialogGiftBinding.
        binding = (DialogGiftBinding) viewBinding;

        binding.ivDialogClose.setOnClickListener(view -> {
            onCloseClick(view);
        });
        // The gift image reacts to taps only when a gift URL is present; without one, tapping does
        // nothing.
        if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
            binding.ivGift.setOnClickListener(view -> {
                onGiftClick(view);
            });
        }
        // A null or empty gift list hides the RecyclerView instead of showing an empty row.
        if (giftInfo.getGift_list() != null && giftInfo.getGift_list().size() > 0) {
            adapter = new GiftAdapter2(giftInfo.getGift_list());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewData.setLayoutManager(layoutManager);
            binding.recyclerViewData.setAdapter(adapter);
            binding.recyclerViewData.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewData.setVisibility(View.GONE);
        }
    }

    private void onGiftClick(View view) {
        // Navigation goes through getActivity() rather than the activity field, and the dialog
        // closes afterward.
        NavigateUtils.navigate(getActivity(), giftInfo.getGift_url());
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fragmentManager belongs to the base class and is pointed here at this fragment's child
        // manager.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.black_percent_80);
            // Dimming is turned off and the 80% black background supplies the shade. The window
            // fills the screen in both directions.
            window.setDimAmount(0f);
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static class Builder {
        public Activity activity;
        /**
         * Dialogs start non-cancelable unless this field is changed before build.
         */
        public boolean cancelable = false;
        public OrderGiftInfo giftInfo;

        public Builder() {
        }

        /**
         * Copies the Builder's public activity and giftInfo fields onto a new dialog and applies
         * cancelable; initView needs giftInfo to be non-null.
         */
        public ConfirmGiftDialog build() {
            ConfirmGiftDialog dialog = new ConfirmGiftDialog();
            ConfirmGiftDialog.setActivity(dialog, activity);
            ConfirmGiftDialog.setGiftInfo(dialog, giftInfo);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setGiftInfo(OrderGiftInfo giftInfo) {
            this.giftInfo = giftInfo;
            return this;
        }
    }

    /**
     * These static setters write the dialog's public fields directly, so build has the values in
     * place before the dialog is shown.
     */
    public static void setActivity(ConfirmGiftDialog dialog, Activity activity) {
        dialog.activity = activity;
    }

    public static void setGiftInfo(ConfirmGiftDialog dialog, OrderGiftInfo giftInfo) {
        dialog.giftInfo = giftInfo;
    }
}
