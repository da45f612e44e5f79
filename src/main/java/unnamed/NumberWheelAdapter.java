/*
 * Maps a wheel index to the value min + index and renders it with the optional format and label;
 * indices outside the range yield null.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * The numbers from min to max as wheel items, each written with the format and followed by the label.
 */
public class NumberWheelAdapter extends BaseWheelTextAdapter {
    public int min;
    public int max;
    public String format;
    public String label;

    public NumberWheelAdapter(Context context, int min, int max) {
        this(context, min, max, null);
    }

    public NumberWheelAdapter(Context context, int min, int max, String format) {
        super(context);
        this.min = min;
        this.max = max;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // For example, min 1 and max 12 give 12 items. When min is greater than max the count is
        // zero or negative.
        return max - min + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            // An out-of-range index returns null rather than throwing.
            return null;
        }
        int value = min + index;
        // With format "%02d" the value 5 becomes "05", and a label "h" then gives "05h".
        // Locale.CHINA fixes the formatting rules, whatever the device locale is.
        String text = format != null ? String.format(Locale.CHINA, format, value) : Integer.toString(value);
        return label != null ? text + label : text;
    }
}
