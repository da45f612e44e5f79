/*
 * Callback that receives the date a user picks.
 */
package unnamed;

import java.util.Date;

/**
 * 日期监听
 */
public interface DateListener {

    void onDateSelected(Date selectDate);
}
