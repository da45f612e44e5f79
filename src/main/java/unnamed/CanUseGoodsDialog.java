/*
 * Shows a dialog that lists goods in a vertical RecyclerView, with an optional title and a
 * positive button that closes it. Builder collects the settings, and build() copies them into a
 * new dialog through the static setters. When the base class creates the view, initView takes the
 * ListDialogBinding, sets the title and attaches a CannotUseCouponGoodsAdapter over dataList.
 * initData then makes the positive button dismiss the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CanUseGoodsDialog extends BaseDialogFragment2 {
    public ListDialogBinding binding;

    public List dataList;

    public String title;

    public String subtitle;

    public String hint;

    public int    gravity    = Gravity.CENTER;

    /**
     * These static setters write straight into the dialog's public fields, and Builder.build calls
     * them before the dialog is shown.
     */
    public static void setHint(CanUseGoodsDialog dialog, String hint) {
        dialog.hint = hint;
    }

    public static void setItems(CanUseGoodsDialog dialog, List dataList) {
        dialog.dataList = dataList;
    }

    public static void setGravity(CanUseGoodsDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setSubtitle(CanUseGoodsDialog dialog, String subtitle) {
        dialog.subtitle = subtitle;
    }

    public static void setCallback(CanUseGoodsDialog dialog, Callback callback) {
        // The callback is not kept.
    }

    public static void setTitle(CanUseGoodsDialog dialog, String title) {
        dialog.title = title;
    }

    private void onPositiveClick(View v) {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_can_use_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // binding is assigned in initView, so this relies on initView running before
        // initData. Otherwise binding is still null here.
        binding.tvPositive.setOnClickListener(this::onPositiveClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ListDialogBinding listDialogBinding = (ListDialogBinding) viewBinding;
        binding = listDialogBinding;
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            this.binding.tvTitle.setText(this.title);
        }

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter gets whatever dataList reference the dialog holds when the view is built, so
        // items must be set before the dialog is shown.
        CannotUseCouponGoodsAdapter textRecyclerAdapter = new CannotUseCouponGoodsAdapter(dataList);
        recyclerView.setAdapter(textRecyclerAdapter);
    }

    public static class Builder {
        public boolean cancelable;
        /**
         * Only hint gets a default, an empty string, while title and subtitle start null. The
         * Builder has no setters for them, so build copies null unless the public fields are
         * assigned directly.
         */
        public String title, subtitle, hint = "";
        public int gravity = Gravity.CENTER;
        
        public List dataList;
        
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        
        public CanUseGoodsDialog build() {
            CanUseGoodsDialog dialog =  new CanUseGoodsDialog();
            CanUseGoodsDialog.setTitle(dialog, title);
            CanUseGoodsDialog.setSubtitle(dialog, subtitle);
            CanUseGoodsDialog.setItems(dialog, dataList);
            CanUseGoodsDialog.setGravity(dialog, gravity);
            CanUseGoodsDialog.setCallback(dialog, null);
            CanUseGoodsDialog.setHint(dialog, hint);
            dialog.setCancelable(cancelable);
            return dialog;
        }
        
        public CanUseGoodsDialog.Builder setItems(List dataList) {
            this.dataList = dataList;
            return this;
        }

    }

    public interface Callback {
    }
}
