/*
 * Collects time picker settings into one PickerOptions object through chained setters, each of
 * which writes a field and returns this builder. build then hands that object to TimePickerView.
 * The context and the time-select listener are fixed by the constructor. Everything else is
 * optional and may be set in any order before build.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class TimePickerBuilder {
    public PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(2);
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    public TimePickerBuilder setOnClickListener(View.OnClickListener listener) {
        mPickerOptions.clickListener = listener;
        return this;
    }

    /**
     * Each call makes a new view over the same options object, so views built from one builder
     * share it.
     */
    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean isCenterLabel) {
        mPickerOptions.centerLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.mPickerOptions.date = date;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res) {
        this.mPickerOptions.layoutRes = res;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(DateListener customListener) {
        this.mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 设置间距倍数
     *
     * @param lineSpacingMultiplier
     */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.mPickerOptions.lineSpacingValue = lineSpacingMultiplier;
        return this;
    }

    /**
     * Both bounds are set together, so passing null for one replaces any bound set earlier.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.mPickerOptions.startDate = startDate;
        this.mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.dialog = isDialog;
        return this;
    }

    /** Outer rows fade the farther they sit from the selected one. */
    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored by reference, so changing it later changes what the options hold.
        mPickerOptions.typeFlags = type;
        return this;
    }
}
