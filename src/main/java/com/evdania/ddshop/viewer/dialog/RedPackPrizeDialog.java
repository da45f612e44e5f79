/*
 * Shows a full-screen result dialog for a red-pack draw: one of two layouts is made visible
 * depending on whether a prize was won. The dialog closes either from its close icon or when a
 * "show_new_red_pack_dialog" event arrives on LiveEventBus. The nested builder collects the values
 * and copies them onto a new dialog before it is shown, because onInitView reads them only once,
 * when the view is built.
 */
package com.evdania.ddshop.viewer.dialog;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.BaseDialogFragment;
import unnamed.LayoutIds;
import unnamed.RedPackPrizeDialogBinding;

public class RedPackPrizeDialog extends BaseDialogFragment {

    public RedPackPrizeDialogBinding binding;
    public String failureMsg, desc, prizeMoney;
    public boolean prizeWon = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_red_pack_prize;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (RedPackPrizeDialogBinding) viewBinding;

        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Exactly one of the two containers ends up visible. prizeMoney is read only on the won
        // branch and failureMsg only on the other, so the unused one may stay null.
        if (prizeWon) {
            binding.tvPrizeMoney.setText(prizeMoney);
            binding.llRedPackGetPrize.setVisibility(View.VISIBLE);
            binding.llRedPackNGetPrize.setVisibility(View.GONE);
        } else {
            binding.tvFailureMsg.setText(failureMsg);
            binding.llRedPackNGetPrize.setVisibility(View.VISIBLE);
            binding.llRedPackGetPrize.setVisibility(View.GONE);
        }

        // Observing with the dialog as lifecycle owner ties the subscription to the dialog's
        // lifecycle. The event's string payload is ignored; any post dismisses.
        LiveEventBus.get("show_new_red_pack_dialog", String.class).observe(this, this::dismissOnEvent);
    }

    private void dismissOnEvent(String str) {
        dismiss();
    }

    public static class RedPackPrizeDialogBuilder {
        public boolean cancelable = true;
        public String failureMsg, desc, prizeMoney;
        public boolean prizeWon = false;

        public RedPackPrizeDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public RedPackPrizeDialogBuilder setPrizeMoney(String prizeMoney){
            this.prizeMoney = prizeMoney;
            return this;
        }
        
        public RedPackPrizeDialogBuilder setFailureMsg(String failureMsg) {
            this.failureMsg = failureMsg;
            return this;
        }

        public RedPackPrizeDialogBuilder setPrizeWon(boolean prizeWon) {
            this.prizeWon = prizeWon;
            return this;
        }

        /**
         * Values are copied at build time, so setter calls made after build() do not reach the
         * dialog that was returned.
         */
        public RedPackPrizeDialog build() {
            RedPackPrizeDialog dialog = new RedPackPrizeDialog();
            dialog.desc = desc;
            dialog.failureMsg = failureMsg;
            dialog.prizeMoney = prizeMoney;
            dialog.prizeWon = prizeWon;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
