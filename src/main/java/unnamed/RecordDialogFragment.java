/*
 * Dialog fragment that shows a list of items in a RecyclerView, with an optional title and a
 * button that dismisses it. Builder collects values and copies them onto a new instance through
 * the static setters. initView then reads title and items when the view is created, so both must
 * be set before that point. The list area gets a fixed 500dp height at seven or more items and
 * otherwise wraps its content. onActivityCreated sizes the window to the screen width minus 36dp,
 * with a transparent background and the chosen gravity.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

public class RecordDialogFragment extends BaseDialogFragment2 {

    /*变量*/
    public String title;
    public String message;

    public List items;
    /**
     * Applied to the dialog window's layout params in onActivityCreated; defaults to center.
     */
    public int gravity = Gravity.CENTER;
    public String hint;

    public ShakeRecordDialogBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shake_proze_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // binding is assigned in initView, so this requires the base class to call initView before
        // initData.
        binding.tvPositive.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Narrows the base class's generic binding to this layout's type so its views can be
        // reached as fields.
        binding = (ShakeRecordDialogBinding) super.binding;

        // A null or empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // Must run after binding is assigned. It reads items, so a null list ends in the catch
        // block and leaves the content's layout params unchanged.
        updateContentHeight();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same list reference that was handed to the builder.
        ShakePrizeRecordAdapter adapter = new ShakePrizeRecordAdapter(items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.transparent);
            window.setDimAmount(getDimAmount());
            WindowManager.LayoutParams params = window.getAttributes();
            // The value comes from the builder and positions the dialog window on screen.
            params.gravity = gravity;
            // The width is the screen width minus 36dp, as converted by ScreenUtil; the height
            // follows the content.
            window.setLayout(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(36.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void updateContentHeight() {
        try {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Example: 6 items give a wrapped height, while 7 or more fix the content height at
            // 500dp.
            if (items.size() < 7) {
                binding.llContent.setLayoutParams(params);
            } else {
                params.height = ScreenUtil.dip2px(500.0F);
                binding.llContent.setLayoutParams(params);
            }
        } catch (Exception e) {
            // Any exception, such as one caused by a null items list, is printed and swallowed.
            e.printStackTrace();
        }
    }


    private void onConfirmClicked(View view) {

        dismiss();
    }

    public interface Callback2 {
    }

    public static void setTitle(RecordDialogFragment dialog, String title) {
        dialog.title = title;
    }

    public static void setMessage(RecordDialogFragment dialog, String message) {
        dialog.message = message;
    }


    public static void setItems(RecordDialogFragment dialog, List items) {
        dialog.items = items;
    }

    public static void setGravity(RecordDialogFragment dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setCallback(RecordDialogFragment dialog, Callback2 callback) {
    }

    public static void setHint(RecordDialogFragment dialog, String hint) {
        dialog.hint = hint;
    }

    /**
     * Only cancelable and items have fluent setters. Title, message, gravity and hint are set
     * through the public fields before build is called.
     */
    public static class Builder {
        public String title;
        public String message;
        public List items;
        public int gravity = Gravity.CENTER;
        public boolean cancelable;
        public String hint = "";

        public RecordDialogFragment build() {
            // Each call creates a new fragment from the builder's current values. hint defaults to
            // an empty string and gravity to center.
            RecordDialogFragment dialog = new RecordDialogFragment();
            setTitle(dialog, title);
            setMessage(dialog, message);
            RecordDialogFragment.setItems(dialog, items);
            setGravity(dialog, gravity);
            setCallback(dialog, null);
            setHint(dialog, hint);
            // DialogFragment's own cancelable flag decides whether back presses and outside
            // touches dismiss the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }
    }
}
