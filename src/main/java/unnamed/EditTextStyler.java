/*
 * Keeps a quantity EditText and its TableContentBean in sync and restyles the field by whether it
 * holds text. bindQuantityInput first removes the watcher stored in the view's tag by an earlier
 * call, then adds a new one and stores it in the tag. On each edit the watcher copies the trimmed
 * text into the bean and reapplies the style. The public wrappers only forward to these methods.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.view.adapter.order.TableContentBean;

public abstract class EditTextStyler {

    public static final void refreshStyle(ShapeEditText shapeEditText) {
        applyStyleByContent(shapeEditText);
    }

    public static final void bindQuantity(ShapeEditText shapeEditText, TableContentBean tableContentBean) {
        bindQuantityInput(shapeEditText, tableContentBean);
    }

    public static final void unbindWatcher(EditText editText) {
        // Only a TextWatcher tag is removed, so a recycled field stops writing into the bean it
        // was bound to before.
        if (editText.getTag() != null && (editText.getTag() instanceof TextWatcher)) {
            Object tag = editText.getTag();
            editText.removeTextChangedListener((TextWatcher) tag);
            editText.clearFocus();
        }
    }

    public static final void applyStyleByContent(ShapeEditText et) {
        // An empty field gets a white fill with a grey border; any text switches fill and border
        // to one light shade.
        if (TextUtils.isEmpty(String.valueOf(et.getText()))) {
            et.setMSolid(Color.parseColor("#ffffff"));
            et.setMStroke(Color.parseColor("#CCCCCC"));
        } else {
            et.setMSolid(Color.parseColor("#F7F8FA"));
            et.setMStroke(Color.parseColor("#F7F8FA"));
        }
    }

    public static final void bindQuantityInput(ShapeEditText et, TableContentBean tableContentBean) {
        // Without this step each rebind would stack another watcher, and older ones would keep
        // updating earlier beans.
        unbindWatcher(et);
        et.setEnabled(true);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence text = editable.toString();
                int start = 0;
                int end = (text.length() - 1) + 0;
                boolean seen = false;
                // trim characters up to and including space from both ends
                while (start <= end) {
                    // Before the first non-blank character is found, the start index moves
                    // forward; after that, the end index moves back.
                    char ch = text.charAt(!seen ? start : end);
                    // Anything at or below the space character counts as blank, the same rule as
                    // String.trim.
                    boolean blank = Integer.compare(ch, 32) <= 0;
                    if (!seen) {
                        if (!blank) {
                            seen = true;
                        } else {
                            start++;
                        }
                    } else if (!blank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // For "  12 ", start stops at 2 and end at 3, so "12" is stored; for all-blank or
                // empty text, start ends one past end and an empty string is stored.
                tableContentBean.setCarQuantity(text.subSequence(start, end + 1).toString());
                EditTextStyler.refreshStyle(et);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        et.addTextChangedListener(watcher);
        // The tag holds the watcher so the next unbindWatcher call can find and remove it.
        et.setTag(watcher);
    }
}
