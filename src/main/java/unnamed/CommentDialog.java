/*
 * Builds its bar in code rather than from a layout. A horizontal LinearLayout holds a single-line
 * EditText and a send label. The bar is shown as an untitled dialog pinned to the bottom of the
 * window at full width. No listeners are attached here; callers reach the input and button through
 * the getters to wire up sending.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The live room's comment bar: an input and a send button at the bottom of the screen. */
public class CommentDialog extends Dialog {
    private final EditText input;
    private final TextView sendButton;

    public CommentDialog(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        input.setHint("说点什么...");
        input.setSingleLine(true);
        // This only sets the keyboard's action key; acting on it needs an editor action listener
        // set by the caller.
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Width 0 with weight 1 lets the input take all the width the send label leaves.
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setGravity(Gravity.CENTER);
        bar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(bar);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public EditText getInput() {
        return input;
    }

    public TextView getSendButton() {
        return sendButton;
    }
}
