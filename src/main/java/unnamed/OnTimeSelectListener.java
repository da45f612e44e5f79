package unnamed;

import android.view.View;

import java.util.Date;

/** The time picker's answer when its submit button is pressed: the chosen time and the clicked view. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
