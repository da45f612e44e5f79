/*
 * Turns a TextView into a read-only order remark field capped at 200 characters, which is edited
 * in a bottom sheet on tap. bind strips editing behaviour, swaps in the length filter and installs
 * a click listener. The listener builds the sheet through remarkDialog, whose input copies the
 * field's filters and text, so the same cap applies while typing. Confirm writes the sheet's text
 * back to the field, and count formats the "n / 200" counter shown in the sheet.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * 预下单备注输入限制。
 * <p>行为：
 * <ul>
 *     <li>非输入态外观：备注值只读，点击后在底部弹出输入框。</li>
 *     <li>输入态外观：弹窗中的输入框上限 {@value #MAX_LENGTH} 字（中英文一律按 1 计）。</li>
 * </ul>
 */
public final class CheckoutRemarkView {

    private static final int MAX_LENGTH = 200;

    private CheckoutRemarkView() {
    }

    /**
     * 绑定备注视图：显示态只读 + 上限生效，点击弹底部输入框。
     * <p>点击时创建 {@link BottomSheetDialog}，并清空内层 sheet 容器的背景。
     */
    public static void bind(View view) {
        // Any other view type is left untouched, so bind does nothing for a view that is not a
        // TextView.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) view;
        // 关闭所有输入态特征
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
        tv.setTextIsSelectable(false);
        // Freezing the text makes the view save its text in instance state, so the remark survives
        // configuration changes even though the view is not editable.
        tv.setFreezesText(true);
        tv.setCursorVisible(false);
        tv.setLongClickable(false);
        tv.clearFocus();

        // Existing LengthFilters are dropped and all other filters are kept, so repeated bind
        // calls leave exactly one 200-character cap instead of stacking limits.
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter f : tv.getFilters()) {
            if (!(f instanceof InputFilter.LengthFilter)) {
                filters.add(f);
            }
        }
        filters.add(new InputFilter.LengthFilter(MAX_LENGTH));
        tv.setFilters(filters.toArray(new InputFilter[0]));

        tv.setOnClickListener(new View.OnClickListener() {
            // The sheet belonging to this one field; it is non-null while a sheet is open.
            private BottomSheetDialog dialog;

            @Override
            public void onClick(View v) {
                // The null check ignores taps while a sheet is open, and the dismiss listener
                // clears the field so the next tap builds a fresh sheet from the current text.
                if (dialog == null) {
                    dialog = remarkDialog(tv);
                    dialog.setOnDismissListener(dlg -> dialog = null);
                    dialog.show();
                    // 清掉内层 sheet 容器 design_bottom_sheet 的背景
                    View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (sheet != null) {
                        sheet.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        });
    }

    /** 计数器文案：集中实现 `{length} / 200`。 */
    public static String counterText(int length) {
        return count(length);
    }

    private static String count(int length) {
        return length + " / " + MAX_LENGTH;
    }

    private static BottomSheetDialog createDialog(TextView parent) {
        BottomSheetDialog sheet = new BottomSheetDialog(parent.getContext());
        View content = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.dialog_checkout_remark, null);
        EditText input = content.findViewById(ViewIds4.remark_input);
        TextView counter = content.findViewById(ViewIds4.remark_counter);
        // Copying the parent's filters carries the 200 limit set by bind into the input, and the
        // text is set afterward so it passes through those filters too.
        input.setFilters(parent.getFilters());
        input.setText(parent.getText());
        // The counter starts from the copied text, e.g. a 12-character remark shows "12 / 200"
        // before any typing.
        counter.setText(count(input.length()));

        // 关闭按钮
        content.findViewById(ViewIds4.remark_close).setOnClickListener(v -> sheet.dismiss());

        // 字符计数
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                counter.setText(counterText(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 确认按钮：把输入内容写回备注视图
        content.findViewById(ViewIds4.remark_confirm).setOnClickListener(v -> {
            // Only confirm writes back to the field; closing or otherwise dismissing the sheet
            // discards the edits.
            parent.setText(input.getText());
            sheet.dismiss();
        });

        sheet.setContentView(content);
        return sheet;
    }

    /**
     * 创建备注底部弹窗，输入框带入备注视图当前的内容和过滤器。
     */
    public static BottomSheetDialog remarkDialog(TextView parent) {
        return createDialog(parent);
    }
}
