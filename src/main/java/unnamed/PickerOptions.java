/*
 * Mutable set of settings for a wheel picker in either options or time mode. The constructor's
 * type only selects the layout resource. Every other value starts from its field initializer, and
 * all fields are public, so they can be assigned directly after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public int offsetSeconds;
    public ViewGroup decorView;
    public Context context;
    public String submitText;
    public String cancelText;
    public String title;
    public boolean dialog;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener clickListener;
    public DateListener customListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    public int offsetYear;
    public int offsetMonth;
    public int offsetDay;
    public int offsetHours;
    public int offsetMinutes;
    public boolean cyclic = false;
    public boolean drawCenter = false;
    public boolean touchDismiss = false;
    public boolean explicitFlag = false;
    /**
     * Six flags, one per unit that has a label field below; by default only the first three are
     * on.
     */
    public boolean[] typeFlags = {true, true, true, false, false, false};
    public boolean lunarMode = false;
    public boolean dialogMode = false;
    /**
     * 17 is Gravity.CENTER, the bitwise OR of CENTER_VERTICAL (16) and CENTER_HORIZONTAL (1).
     */
    public int gravity = 17;
    /**
     * Colors are packed ARGB ints, so values with a full alpha byte are negative; e.g. -1 is
     * 0xFFFFFFFF.
     */
    public int submitTextColor = -16417281;
    public int cancelTextColor = -16417281;
    public int titleTextColor = -16777216;
    public int backgroundColor = -1;
    public int dividerBgColor = -657931;
    public int textSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int wheelBackgroundColor = -1;
    public float lineSpacingValue = 1.6F;
    public boolean cancelable = true;
    public boolean centerLabel = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient = false;
    public boolean labelVisible = false;
    /**
     * Set only by the constructor.
     */
    public int layoutRes;

    /**
     * Type 1 selects the options layout; any other value, including 0 or negatives, selects the
     * time layout.
     */
    public PickerOptions(int type) {
        if (type == 1) {
            layoutRes = PickerViewIds.pickerview_options;
        } else {
            layoutRes = PickerViewIds.pickerview_time;
        }
    }
}
