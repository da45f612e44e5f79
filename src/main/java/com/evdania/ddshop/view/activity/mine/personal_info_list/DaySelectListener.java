/*
 * Reacts to a pick in the time-range bottom dialog by writing the chosen option's title into the
 * owning location activity's range label and storing that option's time type as the activity's
 * selectedType.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import unnamed.OnDaySelectedListener;

public class DaySelectListener implements OnDaySelectedListener {
    public final PersonalInfoLocationActivity locationActivity;

    public DaySelectListener(PersonalInfoLocationActivity locationActivity) {
        this.locationActivity = locationActivity;
    }

    @Override
    public void onDaySelected(int position) {
        locationActivity.viewBinding.tvDays.setText(String.format("查询时间：%s", locationActivity.dayOptions.get(position).getTitle()));
        locationActivity.selectedType = locationActivity.dayOptions.get(position).getTime_type();
    }

}
