/*
 * Shows a dialog listing refund reasons and reports the one picked. A Builder collects the title,
 * reasons, callback and cancel flag and copies them onto a new dialog through static setters.
 * initView builds the RecyclerView with a RefundReasonAdapter and wires the item, submit and close
 * clicks, and submit passes the adapter's selected bean to the callback before dismissing. The
 * reasons must be set before initView runs, since both the adapter and the container height come
 * from that list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonDialog extends BaseDialogFragment2 {

    public RefundReasonAdapter adapter;
    public OnReasonSelectedListener callback;
    /**
     * Starts empty, so a dialog built without reasons shows an empty list at wrap-content height;
     * setReasons replaces the list object, not its contents.
     */
    public List<RefundReasonParamsBean> reasons = new ArrayList<>();
    public String title;
    /**
     * Set by initView from viewBinding and null before that, so updateContainerHeight must not run
     * earlier.
     */
    public DialogRefundReasonBinding binding;

    /**
     * Builder 内部类
     */
    public static class Builder {
        public boolean cancelable;
        public OnReasonSelectedListener callback;
        public String title;
        /**
         * Defaults to an empty list, so build() passes a non-null list unless setReasons(null) was
         * called.
         */
        public List<RefundReasonParamsBean> reasons = new ArrayList<>();

        public Builder() {}

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setReasons(List<RefundReasonParamsBean> reasons) {
            this.reasons = reasons;
            return this;
        }

        public Builder setCallback(OnReasonSelectedListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates a new dialog; the Builder's list is handed over by reference, so later
         * edits to that list show in the dialog.
         */
        public RefundReasonDialog build() {
            RefundReasonDialog dialog = new RefundReasonDialog();
            dialog.setCancelable(cancelable);
            RefundReasonDialog.setCallback(dialog, callback);
            RefundReasonDialog.setTitle(dialog, title);
            RefundReasonDialog.setReasons(dialog, reasons);
            return dialog;
        }
    }

    // Builder 所需的 setter 方法
    public static void setTitle(RefundReasonDialog dialog, String title) {
        dialog.title = title;
    }

    public static void setReasons(RefundReasonDialog dialog, List<RefundReasonParamsBean> reasons) {
        dialog.reasons = reasons;
    }

    public static void setCallback(RefundReasonDialog dialog, OnReasonSelectedListener callback) {
        dialog.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_refund_reason;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // viewBinding comes from the base class and must be a DialogRefundReasonBinding for the
        // layout returned by getLayoutId.
        binding = (DialogRefundReasonBinding) viewBinding;

        // 初始化 RecyclerView
        binding.recyclerRefundReason.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the reasons list itself, the same object updateContainerHeight
        // counts.
        adapter = new RefundReasonAdapter(reasons);
        binding.recyclerRefundReason.setAdapter(adapter);

        // 选择原因
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onReasonItemClick(quickAdapter, view, position));
        binding.tvSubmitRefundReason.setOnClickListener(v -> onSubmitClick(v));
        // Runs after binding is assigned, because it writes layout params on a view taken from the
        // binding.
        updateContainerHeight();

        // 关闭按钮
        binding.ivDialogClose.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * 直接处理原因项点击
     */
    private void onReasonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is kept in the adapter; onSubmitClick reads it back through getSelectedBean.
        this.adapter.selectItem(position);
    }

    /**
     * 直接处理提交按钮点击
     */
    private void onSubmitClick(View v) {
        // 获取选中的原因并回调
        if (adapter != null) {
            RefundReasonParamsBean selectedReason = adapter.getSelectedBean();
            // With no selection the dialog stays open and shows a toast; with one, the callback
            // runs (if set) before dismiss, so the listener gets the reason while the dialog is
            // still showing.
            if (selectedReason != null) {
                if (callback != null) {
                    callback.onSelected(selectedReason);
                }
                dismiss();
            } else {
                ToastUtils.show("请选择原因");
            }
        }
    }

    /**
     * 直接处理关闭按钮点击
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 根据原因数量动态设置容器高度
     * > 5项：400dp，<= 5项：自适应高度
     */
    public final void updateContainerHeight() {
        // Example: 6 reasons give a fixed 400dp height, converted to pixels by ScreenUtil.dip2px;
        // exactly 5 keep wrap-content.
        if (reasons.size() > 5) {
            // 超过5项，设置固定高度
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(400.0F)
            );
            binding.llRefundReasonContainer.setLayoutParams(params);
        } else {
            // 不超过5项，自适应高度
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            binding.llRefundReasonContainer.setLayoutParams(params);
        }
    }

    /**
     * 原因选择回调接口
     */
    public interface OnReasonSelectedListener {
        /**
         * Called at most once per submit click, and only with a non-null selected bean.
         */
        void onSelected(RefundReasonParamsBean reason);
    }
}
