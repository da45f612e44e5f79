/*
 * Holds a numeric quantity that the user changes with plus and minus buttons or by typing in the
 * middle field. The value lives both in the count field and in the EditText. setCount writes
 * formatted text, and the TextWatcher callback afterTextChanged parses that text back into count
 * and recolors the buttons, so clicks and typing go through the same path. refreshButtons greys
 * out minus at or below the minimum, and plus at or above a finite maximum. XML attributes set the
 * bounds, sizes, background and editability, and applyInputMode switches between whole-number and
 * decimal entry.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evdania.ddshop.util.CommonUtils;

import unnamed.DecimalInputFilter2;
import unnamed.LayoutIds;
import unnamed.ViewAttrIds;
import unnamed.ViewIds4;

/**
 * 自定义计数器控件，可以点击+、-按钮调整数量，也可以直接在中间的输入框输入数量。
 * 支持最小值限制、最大值限制、增减步长配置，并可切换是否允许输入小数。
 */
public class AddDeleteCount extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Infinity means "no upper bound"; onClick and refreshButtons test for it explicitly. It only
     * survives when no attributes are supplied, because the XML path replaces it with a default of
     * 200.
     */
    public double maxCount = Double.POSITIVE_INFINITY;//默认最大值
    public LinearLayout addLayout;
    public LinearLayout deleteLayout;
    /**
     * Stays 0 without attributes; with attributes it defaults to 1.
     */
    public double minCount;//默认最低值
    public double changeNumber = 1;//默认增减值
    public EditText edtCount;
    /**
     * Mirrors the parsed text after each edit, while getCount parses the EditText directly.
     */
    public double count;//默认起始值
    public boolean edtCountEdited = false;//默认数字输入框不可编辑
    public ImageView addImage, deleteImage;
    public int btnWidth;
    public int editWidth;
    public int backgroundColor;
    public int editHeight;
    public boolean unitSelected = false;
    public String unit = "件";
    //是否是小数
    public boolean canUseDecimal = false;
    public int decimalLength = 3;

    public AddDeleteCount(Context context) {
        this(context, null);
    }

    public AddDeleteCount(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root adds the layout's views as children, so the findViewById
        // calls below find views inside this control.
        LayoutInflater.from(context).inflate(LayoutIds.layout_count_number, this);
        addImage = findViewById(ViewIds4.add);
        deleteImage = findViewById(ViewIds4.delete);
        addLayout = findViewById(ViewIds4.ll_add);
        deleteLayout = findViewById(ViewIds4.ll_delete);
        addLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        edtCount = findViewById(ViewIds4.count);
        edtCount.addTextChangedListener(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    ViewAttrIds.AddDeleteCount);
            // getInt reads the bounds as whole numbers, so fractional limits have to come from
            // setMax or setMin.
            maxCount = typedArray.getInt(ViewAttrIds.AddDeleteCount_maxCount, 200);
            minCount = typedArray.getInt(ViewAttrIds.AddDeleteCount_minCount, 1);

            btnWidth = typedArray.getDimensionPixelOffset(ViewAttrIds.AddDeleteCount_btnWidth, 10);
            editWidth = typedArray.getDimensionPixelOffset(ViewAttrIds.AddDeleteCount_editWidth, 80);
            // The default of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the field fills the
            // row height unless editHeight is set.
            editHeight =
                    typedArray.getDimensionPixelOffset(ViewAttrIds.AddDeleteCount_editHeight, -1);

            backgroundColor = typedArray.getColor(ViewAttrIds.AddDeleteCount_AddDeleteBackgroungColor, Color.WHITE);
            edtCountEdited = typedArray.getBoolean(ViewAttrIds.AddDeleteCount_isEditCount, false);
            typedArray.recycle();
        }
        // Copied after the attributes are read, so count starts at the XML minimum.
        count = minCount;
        edtCount.setEnabled(edtCountEdited);
        // Built from fields that keep their default of 0 when no attributes were given.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(editWidth, editHeight);
        edtCount.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        addImage.setLayoutParams(layoutParams);
        // Both buttons share one LayoutParams instance.
        deleteImage.setLayoutParams(layoutParams);
        addImage.setBackgroundColor(backgroundColor);
        deleteImage.setBackgroundColor(backgroundColor);
        // Writing the initial text triggers afterTextChanged, which parses it back into count and
        // sets the first button colors.
        setCount(count);
        addImage.setColorFilter(Color.parseColor("#000000"));
        deleteImage.setColorFilter(Color.parseColor("#000000"));
    }


    public Double getIncreasedCount() {
        // For example, count 3 with changeNumber 0.5 gives 3.5. The sum is computed through
        // CommonUtils.doubleAdd rather than the + operator.
        return CommonUtils.doubleAdd(count, changeNumber);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field leaves count and the button states as they were, while getCount reports
        // minCount in the meantime.
        if (edtCount.getText().toString().isEmpty()) {
            return;
        }
        // This runs before count is updated, but refreshButtons reads getCount, which parses the
        // current text, so it already sees the new value.
        refreshButtons();

        // A lone "." cannot be parsed as a double, so it is rewritten as "0.". That setText
        // re-enters this method with "0.", which parses to 0.
        if (editable.toString().equals(".")){
            count = 0;
            edtCount.setText("0.");
        }else {
            count = Double.parseDouble(editable.toString());
        }

        // Keeps the cursor at the end of the text, including after rewrites such as the setText
        // above.
        getEdt_count().setSelection(getEdt_count().getText().length());
    }

    /**
     * 输入框不可编辑且隐藏软盤
     */
    public void lockInput() {
        // Once focusability is removed, the field cannot take focus again until something makes it
        // focusable.
        edtCount.setFocusable(false);
        if (CommonUtils.isShowSoftInput(getContext())) {
            CommonUtils.hideSoftInput(getContext(), edtCount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public boolean isEdtCountEdited() {
        return edtCountEdited;
    }

    public final void refreshButtons() {
        if (!edtCount.getText().toString().isEmpty()) {
            // Minus is active only while the value is strictly above minCount. Each button is
            // recolored only when its selected state actually flips.
            if (CommonUtils.isGreaterThan(getCount(), minCount)) {
                if (!deleteImage.isSelected()) {
                    deleteImage.setSelected(true);
                    deleteImage.setColorFilter(Color.parseColor("#000000"));
                }
                // With no maximum, the plus button keeps whatever state it had.
                if (maxCount == Double.POSITIVE_INFINITY) {
                    return;
                } else if (!CommonUtils.isLessThan(getCount(), maxCount)) {
                    addImage.setSelected(false);
                    addImage.setColorFilter(Color.parseColor("#d5d5d5"));
                } else {
                    if (!addImage.isSelected()) {
                        addImage.setSelected(true);
                        addImage.setColorFilter(Color.parseColor("#000000"));
                    }
                }
            } else {
                // At or below the minimum, minus is greyed and plus is reset to active. Plus is
                // greyed as well when the maximum is finite and
                // CommonUtils.compareDouble(maxCount, minCount) returns 3.
                deleteImage.setSelected(false);
                deleteImage.setColorFilter(Color.parseColor("#d5d5d5"));
                addImage.setSelected(true);
                addImage.setColorFilter(Color.parseColor("#000000"));
                if (maxCount != Double.POSITIVE_INFINITY) {
                    if (3 == CommonUtils.compareDouble(maxCount, minCount)) {
                        addImage.setSelected(false);
                        addImage.setColorFilter(Color.parseColor("#d5d5d5"));
                    }
                }
            }
        }
    }

    /**
     * 设置是否可以为小数
     */
    public void setCan_use_decimal(boolean can_use_decimal) {
        applyInputMode(can_use_decimal, decimalLength);
    }

    /**
     * 根据当前配置设置输入模式
     *
     * @param can_use_decimal 是否允许小数
     * @param decimalLength 小数位数
     * @description 设置输入模式
     */
    public void applyInputMode(boolean can_use_decimal, int decimalLength) {
        canUseDecimal = can_use_decimal;
        this.decimalLength = decimalLength;
        // The decimal branch allows a decimal point and passes decimalLength to
        // DecimalInputFilter2. The whole-number branch changes only the input type and leaves any
        // filters installed earlier in place.
        if (can_use_decimal) {
            // 设置为带小数的
            getEdt_count().setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilter[] inputFilters = {new DecimalInputFilter2(this.decimalLength)};
            getEdt_count().setFilters(inputFilters);
        } else {
            // 设置为数字
            getEdt_count().setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * 计算递减后的下一次数量
     *
     * @return 递减步长后的数量
     */
    public Double getDecreasedCount() {
        return CommonUtils.doubleSub(count, changeNumber);
    }

    public View getAdd() {
        return addLayout;
    }

    public ImageView getAddImage() {
        return addImage;
    }

    public double getCount() {
        // Empty text or a lone "." counts as minCount, which covers the intermediate states that
        // afterTextChanged leaves alone.
        if (edtCount.getText().toString().isEmpty() || edtCount.getText().toString().equals(".")) {
            return minCount;
        }
        return Double.parseDouble(edtCount.getText().toString());
    }

    public View getDelete() {
        return deleteLayout;
    }

    public ImageView getDeleteImage() {
        return deleteImage;
    }

    public EditText getEdt_count() {
        return edtCount;
    }

    public double getMax() {
        return maxCount;
    }

    public double getMin() {
        return minCount;
    }

    @Override
    public void onClick(View view) {
        // The ids compared are those of the wrapping layouts, because the click listeners are
        // attached to addLayout and deleteLayout.
        if (ViewIds4.ll_add == view.getId()) {
            if (maxCount == Double.POSITIVE_INFINITY) {
                setCount(getIncreasedCount());
            } else {
                if (CommonUtils.isLessThan(count, maxCount)) {
                    // Clamps the step to the maximum: count 198, step 5 and maximum 200 give
                    // min(203, 200) = 200.
                    setCount(Math.min(getIncreasedCount(), maxCount));
                } else {
                    //输入框不可编辑且隐藏软盤
                    lockInput();
                }
            }
        } else if (ViewIds4.ll_delete == view.getId()) {
            // The comparison uses the stored count field, which afterTextChanged keeps in step
            // with typed text.
            if (CommonUtils.isGreaterThan(count, minCount)) {
                setCount(getDecreasedCount());
            } else {
                lockInput();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    public void setChangeNumber(double changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setCount(double count) {
        this.count = count;
        // CommonUtils.getDoubleIntString formats the value for display. The resulting text change
        // runs afterTextChanged, which parses it back into count and refreshes the buttons.
        edtCount.setText(CommonUtils.getDoubleIntString(count));
    }

    public void setEdtCountEdited(boolean edtCountEdited) {
        this.edtCountEdited = edtCountEdited;
        edtCount.setEnabled(edtCountEdited);
        // Clears focusability even when editing is enabled.
        edtCount.setFocusable(false);
    }

    public void setMax(String maxString) {
        // Double.parseDouble throws NumberFormatException for non-numeric text before the field
        // changes.
        maxCount = Double.parseDouble(maxString);
        refreshButtons();
    }

    public void setMax(Double max) {
        // Stores the bound without calling refreshButtons, so the button colors update on the next
        // text change.
        maxCount = max;
    }

    public void setMin(String minString) {
        minCount = Double.parseDouble(minString);
        refreshButtons();
    }

    public void setmUnit(String unit) {
        // Null or empty units are ignored and the previous unit is kept.
        if (TextUtils.isEmpty(unit)) {
            return;
        }
        this.unit = unit;
    }
}
