/*
 * Confirmation dialog assembled by its Builder. The Builder copies its settings into a new
 * instance through private setters and forces full screen with a 0.5 dim. onInitView, called from
 * the base onCreateView, casts the binding to DialogMessageBinding and shows or hides the title
 * and description. It then wires the positive button to the caller's listener or to a default that
 * dismisses the dialog and can finish the activity. When the dialog is cancelable, a click on the
 * content area also dismisses it. All fields must be set before the view is created, because they
 * are read only once there.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

public class ConfirmDialog extends BaseDialogFragment {

    public Activity activity;
    // 标题文本
    public String title;
    // 描述文本
    public String description;
    // 是否需要finish
    public boolean finishOnClick = false;
    // 是否可以取消
    public boolean cancelable = true;

    public DialogMessageBinding contentBinding;
    // 肯定按钮点击的回调
    public View.OnClickListener positiveListener;

    @Override
    public int getLayoutId() {
        // This layout must inflate to a DialogMessageBinding, or the cast in onInitView throws
        // ClassCastException.
        return R.layout.dialog_store_vip;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        contentBinding = (DialogMessageBinding) binding;
        // 如果标题文本不为空则展示，否则隐藏
        if (!TextUtils.isEmpty(title)) {
            contentBinding.tvMessage.setVisibility(View.VISIBLE);
            contentBinding.tvMessage.setText(title);
        } else {
            contentBinding.tvMessage.setVisibility(View.GONE);
        }
        // 如果描述文本不为空则展示，否则隐藏
        if (!TextUtils.isEmpty(description)) {
            contentBinding.tvMessageDes.setVisibility(View.VISIBLE);
            contentBinding.tvMessageDes.setText(description);
        } else {
            contentBinding.tvMessageDes.setVisibility(View.GONE);
        }

        // 给肯定按钮设置点击事件
        if (positiveListener != null) {
            contentBinding.tvPositive.setOnClickListener(positiveListener);
        } else {
            contentBinding.tvPositive.setOnClickListener(v -> onPositiveClick(v));
        }

        // 根据是否可以取消设置点击外部关闭弹窗
        if (cancelable) {
            contentBinding.flContetn.setOnClickListener(v -> onContentClick(v));
        }
    }

    private void onPositiveClick(View view) {
        // activity must be set whenever finishOnClick is true, or finish() is called on null.
        if (finishOnClick) {
            activity.finish();
        }
        // getDialog is non-null only while the dialog exists, so this relies on the click coming
        // from a shown dialog.
        getDialog().dismiss();
    }

    private void onContentClick(View view) {
        getDialog().dismiss();
    }

    /**
     * Holds the same settings with the same defaults as the dialog and passes them over in
     * builder().
     */
    public static class Builder {
        public Activity activity;
        public String title;
        public String description;
        public boolean finishOnClick = false;
        public boolean cancelable = true;
        public View.OnClickListener positiveListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFinishOnClick(boolean finishOnClick) {
            this.finishOnClick = finishOnClick;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * cancelable goes to two places: DialogFragment's setCancelable, which governs back press
         * and outside touch, and setCancelableFlag, which governs the content click. fullScreen
         * true and dim 0.5 replace the base defaults of false and 0. The dialog is returned
         * unshown.
         */
        public ConfirmDialog builder() {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setCancelable(cancelable);
            confirmDialog.setDescription(description);
            confirmDialog.setTitle(title);
            confirmDialog.setCancelableFlag(cancelable);
            confirmDialog.setActivity(activity);
            confirmDialog.setFinishOnClick(finishOnClick);
            confirmDialog.setFullScreen(true);
            confirmDialog.setDimAmount(0.5f);
            confirmDialog.setPositiveListener(positiveListener);
            return confirmDialog;
        }
    }

    private void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    /**
     * This has its own name because a private setCancelable(boolean) cannot coexist with
     * DialogFragment's public method of that signature.
     */
    private void setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private void setFinishOnClick(boolean canOnClick) {
        this.finishOnClick = canOnClick;
    }
}
