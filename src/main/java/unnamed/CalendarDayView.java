/*
 * Overrides a date-picker month view's per-day drawing: it may draw up to two circles, then draws
 * the day number with a typeface and colour chosen from the base class's fields. Paint e is a
 * shared field, so each call sets its typeface and colour anew.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CalendarDayView extends com.wdullaer.materialdatetimepicker.date.c {

	public CalendarDayView(Context context, AttributeSet attributeSet, com.wdullaer.materialdatetimepicker.date.a controller) {
		super(context, attributeSet, controller);
	}

	@Override
	public void c(Canvas canvas, int year, int month, int day, int x, int y,
			int startX, int stopX, int startY, int stopY) {
		if (r == day) {
			canvas.drawCircle(x, y - com.wdullaer.materialdatetimepicker.date.c.P / 3,
					com.wdullaer.materialdatetimepicker.date.c.T, g);
		}
		// The normal typeface is set in the other case because e would otherwise keep whatever the
		// previous day set.
		if (l(year, month, day) && r != day) {
			canvas.drawCircle(x, y + com.wdullaer.materialdatetimepicker.date.c.P - com.wdullaer.materialdatetimepicker.date.c.V,
					com.wdullaer.materialdatetimepicker.date.c.U, g);

			e.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		} else {
			e.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
		}
		// Text colour depends on the state of the day
		if (a.m(year, month, day)) {
			e.setColor(J);
		} else
		if (r == day) {
			e.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
			e.setColor(F);
		} else
		if (q && s == day) {
			e.setColor(H);
		} else {
			e.setColor(l(year, month, day) ? I : E);
		}
		canvas.drawText(String.valueOf(day), x, y, e);
	}
}
