/*
 * Builds a date-and-time picker from a PickerOptions: a button bar above a row of wheels, one for
 * each Calendar field whose typeFlags entry is true. The wheels are kept in arrays indexed like
 * FIELDS. The constructor fixes the range ends, creates the wheels, fills them from the selected
 * time, wires the buttons, and wraps the content in either a Dialog or a translucent full-screen
 * overlay. Changing the year or month rebuilds the day wheel. getTime reads every wheel back and
 * clamps the result to the range, and it feeds both the submit and change callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import contrarywind.view.WheelView;

/**
 * The picker's time view, built from the options TimePickerBuilder collects: a bar with cancel and
 * submit and one wheel per field that {@code typeFlags} turns on (year, month, day, hours, minutes,
 * seconds). Shown as a dialog when the options ask for one, else over the activity's content.
 */
public class TimePickerView {

    /**
     * Slot order is year, month, day, hours, minutes, seconds. typeFlags, wheels and firstValues
     * all use these indexes. refillDays and the field < 2 check rely on year and month being slots
     * 0 and 1.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final PickerOptions mPickerOptions;
    private final LinearLayout contentContainer;
    /**
     * A null entry means that field has no wheel, and every loop skips null entries.
     */
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /**
     * The value of each wheel's item 0, so a wheel's value is firstValues[i] plus its current
     * index. For example, years from 1900 put 2024 at index 124.
     */
    private final int[] firstValues = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private Dialog mDialog;
    private ViewGroup rootView;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        // Without a startDate, the range begins on 1 January of startYear, or of 1900 when
        // startYear is not positive. The end likewise defaults to 1 January of endYear, or of
        // 2100.
        start = pickerOptions.startDate != null ? pickerOptions.startDate : yearStart(pickerOptions.startYear > 0 ? pickerOptions.startYear : 1900);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : yearStart(pickerOptions.endYear > 0 ? pickerOptions.endYear : 2100);
        // The time the wheels first show; when the options give no date, this is the current time.
        Calendar selected = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();

        contentContainer = new LinearLayout(pickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(pickerOptions.backgroundColor);
        LinearLayout bar = new LinearLayout(pickerOptions.context);
        // Cancel and submit fall back to fixed Chinese labels. The title gets weight 1 below, so
        // it fills the width between the two buttons.
        TextView cancel = barButton(pickerOptions.cancelText != null ? pickerOptions.cancelText : "取消", pickerOptions.cancelTextColor);
        TextView title = barButton(pickerOptions.title != null ? pickerOptions.title : "", pickerOptions.titleTextColor);
        TextView submit = barButton(pickerOptions.submitText != null ? pickerOptions.submitText : "确定", pickerOptions.submitTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar);
        LinearLayout wheelRow = new LinearLayout(pickerOptions.context);
        for (int i = 0; i < FIELDS.length; i++) {
            // A typeFlags array shorter than six leaves the trailing fields without wheels instead
            // of failing on the index.
            if (i >= pickerOptions.typeFlags.length || !pickerOptions.typeFlags[i]) {
                continue;
            }
            WheelView wheel = new WheelView(pickerOptions.context);
            wheel.setCyclic(pickerOptions.cyclic);
            wheel.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingValue);
            wheel.setAlphaGradient(pickerOptions.isAlphaGradient);
            final int field = i;
            // A new year or month can change the month's length, so the day wheel is rebuilt
            // before customListener receives the new time.
            wheel.setOnItemSelectedListener(index -> {
                if (field < 2) {
                    refillDays();
                }
                if (mPickerOptions.customListener != null) {
                    mPickerOptions.customListener.onDateSelected(getTime().getTime());
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // This runs after every wheel exists, so all shown fields are filled from the same
        // selected Calendar.
        fillWheels(selected);
        contentContainer.addView(wheelRow);

        // Cancel notifies clickListener and then dismisses. Submit passes getTime's Date and the
        // clicked view to timeSelectListener, then dismisses.
        cancel.setOnClickListener(v -> {
            if (mPickerOptions.clickListener != null) {
                mPickerOptions.clickListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            if (mPickerOptions.timeSelectListener != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(getTime().getTime(), v);
            }
            dismiss();
        });

        if (pickerOptions.dialog) {
            mDialog = new Dialog(pickerOptions.context);
            mDialog.setCancelable(pickerOptions.cancelable);
            mDialog.setContentView(contentContainer);
        } else {
            FrameLayout overlay = new FrameLayout(pickerOptions.context);
            // The backdrop is translucent black with the content pinned to its bottom. When
            // cancelable, a tap on the backdrop dismisses the picker.
            overlay.setBackgroundColor(0x60000000);
            overlay.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (pickerOptions.cancelable) {
                overlay.setOnClickListener(v -> dismiss());
            }
            rootView = overlay;
        }
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time-of-day fields, so the result is exactly midnight on 1 January
        // rather than carrying the current time.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private TextView barButton(String text, int color) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels, for example 36 px at density 3.
        int pad = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Each wheel lists the values its field takes between the range's ends, the selected one current. */
    private void fillWheels(Calendar selected) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            // The year runs from start's year to end's year, the day from 1, and the month, hour,
            // minute and second from 0. The other maxima come from selected, so the day wheel
            // first matches the selected month's length.
            int min = i == 0 ? start.get(Calendar.YEAR) : (i == 2 ? 1 : 0);
            int max = i == 0 ? end.get(Calendar.YEAR)
                    : selected.getActualMaximum(FIELDS[i]);
            List<String> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                // Calendar.MONTH counts from zero, so month labels add one: value 0 shows as 1 and
                // value 11 as 12.
                items.add(String.valueOf(i == 1 ? value + 1 : value));
            }
            firstValues[i] = min;
            wheels[i].setItems(items);
            // The index is the selected value minus the wheel's first value.
            wheels[i].setCurrentItem(selected.get(FIELDS[i]) - min);
        }
    }

    /** Rebuilds the day wheel for the year and month the wheels show, keeping the day where it fits. */
    private void refillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        // Starts from start's year and January, so a missing year or month wheel falls back to
        // those values.
        month.set(start.get(Calendar.YEAR), Calendar.JANUARY, 1);
        if (wheels[0] != null) {
            month.set(Calendar.YEAR, firstValues[0] + wheels[0].getCurrentItem());
        }
        if (wheels[1] != null) {
            month.set(Calendar.MONTH, firstValues[1] + wheels[1].getCurrentItem());
        }
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day unless the new month is shorter. For example, day 31 with February
        // 2023 becomes 28, at index 27.
        int day = Math.min(firstValues[2] + wheels[2].getCurrentItem(), max);
        List<String> items = new ArrayList<>();
        for (int value = 1; value <= max; value++) {
            items.add(String.valueOf(value));
        }
        // After a rebuild the day wheel always starts at 1.
        firstValues[2] = 1;
        wheels[2].setItems(items);
        wheels[2].setCurrentItem(day - 1);
    }

    /** The time the wheels show, kept within the range. */
    public Calendar getTime() {
        Calendar time = Calendar.getInstance();
        // Fields without a wheel keep defaults: start's year, January, day 1, and zero hours,
        // minutes and seconds.
        time.clear();
        time.set(start.get(Calendar.YEAR), Calendar.JANUARY, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                time.set(FIELDS[i], firstValues[i] + wheels[i].getCurrentItem());
            }
        }
        // Returns clones of start or end, so a caller that changes the result cannot move the
        // range.
        if (time.before(start)) {
            return (Calendar) start.clone();
        }
        return time.after(end) ? (Calendar) end.clone() : time;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        // When the options hold no decorView, the context must be an Activity, or this cast
        // throws.
        ViewGroup decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                : (ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView();
        // Skipped when the overlay is already attached, so a second show does not try to add a
        // view that already has a parent.
        if (rootView.getParent() == null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
