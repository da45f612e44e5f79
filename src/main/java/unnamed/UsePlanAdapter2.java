/*
 * Lists the use plans of a checkout item, each row showing its sequence number, a date and an
 * editable quantity; edits are written straight back into the plan objects. Tapping a row records
 * its index and holder, then showTimePicker opens a bottom date picker. The picker's range runs
 * from one day after the previous plan's date to one day before the next plan's date. The chosen
 * date is stored in the plan as epoch seconds and shown in the row.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UsePlanAdapter2 extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan,BaseViewHolder> {
    public boolean hasSelection = false;
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans;
    public int decimalPlaces = 3;
    /**
     * The holder and index of the last tapped plan; the picker callback writes the chosen date
     * through them.
     */
    public BaseViewHolder clickedHolder;
    public TimePickerView pickerView;
    public int selectedIndex = 0;
    public String unit;

    public void setUnit(String unit){
        this.unit = unit;
    }

    public UsePlanAdapter2(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> data) {
        super(R.layout.rv_item_add_use_play, data);
        usePlans = data;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        bindPlan(helper, item);
    }

    public void bindPlan(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan) {
        // Non-recyclable rows keep each plan tied to its own holder, so the watcher and click
        // listener set here are not reused for another plan.
        holder.setIsRecyclable(false);
        //隐藏删除
        if (getItemPosition(plan) == 0) {
            holder.setGone(R.id.tv_plan_delete, true);
        } else {
            holder.setGone(R.id.tv_plan_delete, false);
        }
        //使用时间
        holder.setText(R.id.tv_use_plan_date, TextUtils.isEmpty(plan.getTime()) ? "" : formatDate(new Date(Long.parseLong(plan.getTime()) * 1000)));
        //次数
        holder.setText(R.id.tv_plan_index, String.valueOf(getItemPosition(plan) + 1));
        //第几次
        holder.setText(R.id.tv_plan_name, "第" + (getItemPosition(plan) + 1) + "次使用");
        //单位
        holder.setText(R.id.tv_unit, unit);
        //重量
        EditText et = holder.findView(R.id.et_play_wight_number);
        // Detached before setText below, so filling the field does not run an earlier watcher, and
        // rebinding does not stack watchers.
        detachWatcher(et);

        et.setEnabled(true);
        // The filter is set before the text, so the plan's stored number also passes through it.
        et.setFilters(new InputFilter[]{new DecimalInputFilter2(decimalPlaces)});
        et.setText(plan.getNumber());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text on every edit, so the plan holds what the field shows,
                // minus outer spaces.
                plan.setNumber(s.toString().trim());
            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(watcher);


        // The plan's position is looked up again at click time, so it stays correct if rows above
        // it were removed.
        holder.getView(R.id.ll_use_plan_1).setOnClickListener(v -> onPlanClicked(plan, holder, v));
    }

    private void detachWatcher(@NonNull final EditText to) {
        if (to.getTag() != null && to.getTag() instanceof TextWatcher) {
            to.removeTextChangedListener((TextWatcher) to.getTag());
            to.clearFocus();
        }
    }


    public final String formatDate(Date date) {
        final long time = date.getTime();
        // Month and day carry no zero padding, so single digits print as one digit rather than as
        // 03 or 05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/d"); // 创建DateFormat对象
        return simpleDateFormat.format(date);
    }


    public final void onPlanClicked(GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan, BaseViewHolder holder, View itemView) {
        final int index = getItemPosition(plan);
        this.selectedIndex = index;
        this.clickedHolder = holder;
        showTimePicker();
    }

    public final void showTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        try {
            // The first plan starts from now. Later plans start one day (86400000 ms) after the
            // previous plan's date, which is stored in seconds: a previous time of 1000000 gives
            // 1000000000 + 86400000 = 1086400000 ms.
            if (this.selectedIndex == 0) {
                startDate.setTime(new Date(System.currentTimeMillis()));
            } else {
                long t = Long.parseLong(usePlans.get(selectedIndex - 1).getTime()) * 1000 + 86400000L;
                startDate.setTime(new Date(t));
            }
        } catch (Exception e) {
            startDate.setTime(new Date());
        }

        try {
            // The last plan, or a plan whose next plan has no date yet, gets a null end and so no
            // upper bound. Otherwise the range ends one day before the next plan's date.
            if (this.selectedIndex == usePlans.size() - 1 || TextUtils.isEmpty(usePlans.get(this.selectedIndex + 1).getTime())) {
                endDate = null;
            } else {
                long t = Long.parseLong(usePlans.get(selectedIndex + 1).getTime()) * 1000 - 86400000L;
                endDate.setTime(new Date(t));
            }
        } catch (Exception e) {
            endDate.setTime(new Date());
        }

        pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formattedDate = formatDate(date);
                if (!TextUtils.isEmpty(formattedDate)) {
                    if (clickedHolder != null) {
                        // Writes through selectedIndex rather than a captured plan, so the date
                        // lands on the row tapped last, in epoch seconds to match how bind and the
                        // range code read it.
                        getData().get(selectedIndex).setTime(date.getTime() / 1000 + "");
                        clickedHolder.setText(R.id.tv_use_plan_date, formattedDate);
                    }
                }

            }
        }).setTimeSelectChangeListener(new DateListener() {
            @Override
            public void onDateSelected(Date date) {
            }
        }).setType(type)
                .isDialog(true)
                .setCenterLabel(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangeDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setCancelable(true)
                .build();

        //修改dialog布局
        Dialog mDialog = pickerView.getDialog();
        // Only a dialog-mode picker has a dialog. Its container is stretched full width along the
        // bottom, and the window uses the picker slide animation with a light dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        pickerView.show();
    }
}
