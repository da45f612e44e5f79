/*
 * Shows a bottom-anchored dialog with year, month and day wheels that starts on today's date and
 * reports the chosen date to the callback as a yyyy-MM-dd string. show() sets the layout, looks up
 * the three wheels, fills them with number adapters, positions them on today and registers this
 * object as change listener; onChanged then rebuilds the day wheel so its length fits the chosen
 * month. Wheel positions are zero-based offsets: year index 0 is 1900, month index 0 is January,
 * day index 0 is day 1. show() must run before the other methods, since it assigns the wheels and
 * the activity used as context.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.widget.wheelview.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialogHelper implements OnWheelChangedListener{
	public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
	/**
	 * Set by show() and used as the context when onChanged rebuilds the day wheel.
	 */
	public Activity activity;
	public ShipSelectCallback callback;
	public DatePickerDialogHelper(ShipSelectCallback callback) {
		this.callback = callback;
	}
	
	/**
     * 年份滚轮，范围 1900 到 2100
     */
    public final void setupYearWheel(Context ctx) {
        // Adapter index i stands for year 1900 + i, which show, onChanged and onConfirm all rely
        // on.
        NumberWheelAdapter yearAdapter = new NumberWheelAdapter(ctx, 1900, 2100);
        yearAdapter.setLabel(" 年");
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCyclic(true);
    }
    
    private void setupMonthWheel(Context ctx) {

        // Index 0 is month 1, printed as two digits, so index 11 shows 12.
        NumberWheelAdapter monthAdapter = new NumberWheelAdapter(ctx, 1, 12, "%02d");
        monthAdapter.setLabel(" 月");
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(true);
    }
    private void onConfirm(AlertDialog dialog,View view) {
    	// Turns wheel indexes back into values, e.g. indexes 124, 2 and 4 give "2024-03-05".
    	String month = String.format(Locale.CHINA, "%4d-%02d-%02d", yearWheel.getCurrentItem() +1900, monthWheel.getCurrentItem() + 1,dayWheel.getCurrentItem()+1);
    	callback.onSelected(month, 0);
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			sdf.parse(month);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
        dialog.cancel();
    }
    /**
     * 联动逻辑
     */
    private void linkWheels() {
    	
        yearWheel
                .addChangingListener(this);
        monthWheel
                .addChangingListener(this);
        yearWheel
                .addChangingListener(this);
        
    }
    
    /**
     * Month is 1-based here; leap years follow the Gregorian rule, e.g. February 2000 gives 29 but
     * February 1900 gives 28, and a month outside 1 to 12 keeps the default 30.
     */
    public final int getDaysInMonth(int year, int month) {
        // 是否为闰年
        boolean isLeapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        int daysInMonth = 30;
        switch (month) {
        case 1:
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            daysInMonth = 31;
            break;
        case 2:
            if (isLeapYear) {
                daysInMonth = 29;
            } else {
                daysInMonth = 28;
            }
            break;
        case 4:
        case 6:
        case 9:
        case 11:
            daysInMonth = 30;
            break;
        }
        return daysInMonth;
    }

    public final void setupDayWheel(int year, int month, Context ctx) {
        int count = getDaysInMonth(year, month);
        // A new adapter with count entries replaces the old one, so day index i again stands for
        // day i + 1.
        NumberWheelAdapter adapter = new NumberWheelAdapter(ctx, 1, count, "%02d");
        adapter.setLabel(" 日");
        dayWheel
                .setViewAdapter(adapter);
        dayWheel.setCyclic(true);
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A month change always rebuilds the day wheel; a year change only does so in February,
        // the one month whose length depends on the year.
        if (wheel == yearWheel || wheel == monthWheel) { // 年或月
            int year = yearWheel.getCurrentItem() + 1900 ;
            int month = monthWheel.getCurrentItem() + 1;
            if (wheel == yearWheel) {
                if (month != 2) { // 非2月
                    return;
                }
            }
            setupDayWheel(year, month, activity);
        }
    }
	public void show(final Context context) {
		// The cast requires an Activity; it is kept so onChanged has a context later.
		activity = (Activity) context;
		AlertDialog dialog = new AlertDialog.Builder(context,R.style.dialog_lhp).create();
		// Content is set after show(), so the dialog's own setup while showing does not replace
		// it.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_select_date);
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.mystyle); 
		window.setGravity(Gravity.BOTTOM);
		
		
		
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so it serves directly as the month wheel index and needs +
        // 1 as a month number for the day wheel.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
		
		yearWheel = (WheelView) window.findViewById(R.id.wv1);
        setupYearWheel(context);
        monthWheel = (WheelView) window.findViewById(R.id.wv2);
        setupMonthWheel(context);
        dayWheel = (WheelView) window.findViewById(R.id.wv3);
        setupDayWheel(year,month+1,context);
        
        
        
        // Starting positions follow the adapters: year - 1900 and day - 1.
        yearWheel.setCurrentItem(year-1900);
        monthWheel.setCurrentItem(month);
        dayWheel.setCurrentItem(day-1);
        
        yearWheel.setVisibleItems(6);
        monthWheel.setVisibleItems(6);
        dayWheel.setVisibleItems(6);
        
        
        linkWheels();
        
        
        TextView confirm = (TextView) window.findViewById(R.id.btn_confirm);
        TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        confirm.setOnClickListener(v -> onConfirm(dialog,v));
		cancel.setOnClickListener(v->dialog.cancel());
		
		//dialog除了按钮外点击其他地方取消
		LinearLayout viewNone = (LinearLayout)window.findViewById(R.id.view_none);
		// Returning false leaves the touch unconsumed after cancelling.
		viewNone.setOnTouchListener((v,event)->{
			dialog.cancel();
			return false;
		});
		
		
	}



}
