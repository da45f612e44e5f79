package com.example.vhalllib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The one-line notice of the live room ("X entered the room"). */
public class EnterRoomTextView extends AppCompatTextView {

    public EnterRoomTextView(Context context) {
        this(context, null);
    }

    public EnterRoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
