/*
 * Bottom-anchored, full-width dialog built from a layout, input field and tip label that a
 * subclass supplies. The constructor inflates the layout, styles the window, focuses the input and
 * recolors the tip as text changes. When the window gains focus the keyboard is shown after a
 * short delay, and it is hidden when focus is lost or the dialog is dismissed. Touches beyond the
 * window edges plus the touch slop dismiss the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 描述：从底部弹出的输入对话框，获得焦点后自动弹出软键盘
 */
public abstract class SoftInputDialog extends Dialog {

    public InputMethodManager inputMethodManager;
    public int[] windowLocation = new int[2];
    public SoftInputDialog(Context context) {
        super(context, StyleIds.transparentBackgroundDiaolg);
        // The abstract getters run inside the constructor, before subclass field initializers, so
        // they must not rely on subclass state; setContentView must come first so the input view
        // exists.
        setContentView(getLayoutId());
        setupWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        getInputView().requestFocus();
        getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tip text turns black once the input holds any character and returns to
                // #f4f4f4 when it is cleared.
                if (editable.length() > 0) {
                    getTipView().setTextColor(Color.parseColor("#000000"));
                } else {
                    getTipView().setTextColor(Color.parseColor("#f4f4f4"));
                }
            }
        });
    }

    public abstract int getLayoutId();

    public abstract EditText getInputView();

    public abstract TextView getTipView();

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away, while the input still has a window
        // token.
        hideKeyboard(getInputView());
        super.dismiss();
    }

    public final void hideKeyboard(EditText target) {
        inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * Event coordinates are relative to the dialog window, so only points more than the slop past
     * an edge count as outside. With slop 8 and width 1080, x = 1090 is outside and x = -5 is not;
     * a missing window counts as outside.
     */
    public final boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        Window window = getWindow();
        if (window == null) {
            return true;
        }
        View decorView = window.getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    public final void showKeyboard(EditText target) {
        inputMethodManager.showSoftInput(target, -1);
    }

    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setWindowAnimations(StyleIds.anim_dialog_slide_from_bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside touches end in dismiss rather than cancel, so the keyboard hiding in dismiss
        // still runs.
        if (isTouchOutside(getContext(), event)) {
            dismiss();
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || getWindow() == null) {
            hideKeyboard(getInputView());
        } else {
            // The show request is posted to the decor view and delayed 100 ms, so it runs after
            // this focus change has been handled.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftInputDialog.showKeyboardFor(SoftInputDialog.this, getInputView());
                }
            }, 100L);
        }
    }

    public static void showKeyboardFor(SoftInputDialog dialog,
                                       EditText inputTextView) {
        dialog.showKeyboard(inputTextView);
    }
}
