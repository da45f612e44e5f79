/*
 * Lets the normal context-menu handling run and then, for the paste and paste-as-plain-text
 * commands, calls one optional listener so callers can react to pasted text.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its listener after text was pasted from the context menu.
 */
public class PasteAwareEditText extends AppCompatEditText {

    public interface OnPasteListener {
        void onPaste();
    }

    private OnPasteListener onPasteListener;

    public PasteAwareEditText(Context context) {
        super(context);
    }

    public PasteAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteAwareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteListener(OnPasteListener listener) {
        this.onPasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Super runs first so the pasted text is already in the field when onPaste fires; the
        // listener is called even if super returns false, and super's result is returned
        // unchanged.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteListener != null) {
            onPasteListener.onPaste();
        }
        return handled;
    }
}
