/*
 * Overrides one library factory method to return a CalendarDayView built from the given context, a
 * null attribute set and the inherited field a.
 */
package unnamed;

import android.content.Context;

/**
 * 自定义datepicker 日历样式
 */

public class CustomDateViewFactory extends com.wdullaer.materialdatetimepicker.date.b {

    public CustomDateViewFactory(com.wdullaer.materialdatetimepicker.date.a controller) {
        super(controller);
    }

    @Override
    public com.wdullaer.materialdatetimepicker.date.c b(Context mContext) {
        return new CalendarDayView(mContext, null, a);
    }
}
