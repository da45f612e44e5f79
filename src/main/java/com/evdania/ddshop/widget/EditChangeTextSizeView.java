package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可切换长辈模式的输入框: the EditText counterpart of ChangeTextSizeView, used where a form field
 * sits among size-switching texts.
 */
public class EditChangeTextSizeView extends AppCompatEditText {

    public EditChangeTextSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
