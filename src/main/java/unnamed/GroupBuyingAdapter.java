/*
 * Binds group-buy cards and keeps a per-second countdown on them. setCurrentTime starts a Timer
 * whose tick runs on the UI thread and posts a notifyTime payload for each running group.
 * bindItemWithPayloads redraws only the countdown for that payload, or the whole card otherwise.
 * convert only stores the item binding in itemBinding, so later steps draw into whichever binding
 * was stored last. stopTimer or destroy must be called to end the repeating task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GroupBuyingBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupBuyingAdapter extends BindingAdapter<GroupBuyingBean.GroupBuyingListBean, GroupCardBinding> {

    /**
     * Set by onBindItem on each convert; bindItemWithPayloads writes to this field instead of a
     * binding taken from the holder.
     */
    public GroupCardBinding itemBinding;
    public Timer countdownTimer;
    /**
     * Reused list of exactly two avatar entries, cleared before each card with portraits fills it.
     */
    public ArrayList<String> portraitList = new ArrayList<>();
    public GoodsDetailV4Bean goodsDetail;
    public List<GroupBuyingBean.GroupBuyingListBean> groupBuyingList;
    public GoodDetailsActivity activity;
    /**
     * Compared against each group's parsed end time; set by the constructor and setCurrentTime,
     * and refreshed on every bind.
     */
    public long currentTime;

    public GroupBuyingAdapter(GoodDetailsActivity activity, long currentTime, GoodsDetailV4Bean goodsDetail, List<GroupBuyingBean.GroupBuyingListBean> groupBuyingList) {
        this.currentTime = currentTime;
        this.goodsDetail = goodsDetail;
        this.activity = activity;
        this.groupBuyingList = groupBuyingList;
    }

    @Override
    public int getDataSize() {
        // Counts the list reference passed to the constructor, so changes made to that list show
        // up here.
        return groupBuyingList.size();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_group_buying_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, GroupCardBinding binding, GroupBuyingBean.GroupBuyingListBean data) {
        onBindItem(holder, binding, data);
    }

    @Override
    public void bindItemWithPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        super.bindItem(holder, position);
        //如果不取消复用会出现图片和绑定的数据不对的情况
        holder.setIsRecyclable(false);
        GroupBuyingBean.GroupBuyingListBean groupBuyingListBean = groupBuyingList.get(position);
        //利用增量刷新的思想局部刷新，防止全局刷新出现闪屏问题
        try {
            // An empty end time parses as 0, so such a group counts as ended.
            currentTime = GoodDetailsActivity.getServerTime();
            long end_time = Long.parseLong(TextUtils.isEmpty(groupBuyingListBean.getEnd_time()) ? "0" : groupBuyingListBean.getEnd_time());
            //活动时间已结束则显示下架状态
            if (end_time - currentTime <= 0) {
                activity.showOffShelf(null);
            } else {
                // A notifyTime payload from the timer redraws only the countdown and returns,
                // skipping the full rebind; any other or empty payload falls through.
                if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                    //更新时间
                    updateCountdown(itemBinding.tvTime, groupBuyingListBean);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ladder groups get the outlined invite button; the others get the filled join button.
        if (groupBuyingListBean.isIs_ladder()) {
            itemBinding.tvClickBtn.setText("邀请好友");
            itemBinding.tvClickBtn.setBackgroundResource(R.drawable.shape_corner_outline_f71111_20);
            itemBinding.tvClickBtn.setTextColor(Color.parseColor("#F71111"));
        } else {
            itemBinding.tvClickBtn.setText("去参团");
            itemBinding.tvClickBtn.setBackgroundResource(R.drawable.shape_corner_f64651_f71111_20);
            itemBinding.tvClickBtn.setTextColor(Color.parseColor("#ffffff"));
        }
        itemBinding.tvSurplusNumber.setText(String.valueOf(groupBuyingListBean.getSurplus_number()));
        // 设置按钮点击事件
        itemBinding.tvClickBtn.setOnClickListener(v -> {
            onGroupBuyClick(groupBuyingListBean, v);
        });
        // When a listener is set, this second setOnClickListener replaces the first, so the button
        // reports its position to that listener instead.
        if (itemClickListener != null) {
            itemBinding.tvClickBtn.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }

        // The address gets a 限 prefix unless it already starts with one, e.g. 上海 shows as 限上海
        // while 限上海 stays as is.
        if (TextUtils.isEmpty(groupBuyingListBean.getAddress())) {
            itemBinding.tvAreaLimit.setVisibility(View.GONE);
        } else {
            if (groupBuyingListBean.getAddress().startsWith("限")) {
                itemBinding.tvAreaLimit.setText(String.format("%s", groupBuyingListBean.getAddress()));
            } else {
                itemBinding.tvAreaLimit.setText(String.format("限%s", groupBuyingListBean.getAddress()));
            }
            itemBinding.tvAreaLimit.setVisibility(View.VISIBLE);
        }
        // The avatar view always receives two entries: more than two portraits gives the first two
        // plus the ellipsis and default icon, two gives both, and one is padded with an empty
        // string.
        if (groupBuyingListBean.getPortrait().size() > 0) {
            itemBinding.llGroup.setVisibility(View.VISIBLE);

            portraitList.clear();
            if (groupBuyingListBean.getPortrait().size() > 2) {
                portraitList.add(groupBuyingListBean.getPortrait().get(0));
                portraitList.add(groupBuyingListBean.getPortrait().get(1));
                itemBinding.tvEllipsis.setVisibility(View.VISIBLE);
                itemBinding.ivGroupDefault.setVisibility(View.VISIBLE);
                itemBinding.ivGroup.populateAvatars(portraitList, false, R.drawable.icon_group_default_question_mark);
                itemBinding.ivGroup.setMaxCount(2);
            } else {
                if (groupBuyingListBean.getPortrait().size() == 2) {
                    portraitList.add(groupBuyingListBean.getPortrait().get(0));
                    portraitList.add(groupBuyingListBean.getPortrait().get(1));
                    itemBinding.tvEllipsis.setVisibility(View.INVISIBLE);
                    itemBinding.ivGroupDefault.setVisibility(View.INVISIBLE);
                    itemBinding.ivGroup.populateAvatars(portraitList, false, R.drawable.icon_group_default_question_mark);
                    itemBinding.ivGroup.setMaxCount(2);
                } else {
                    portraitList.add(groupBuyingListBean.getPortrait().get(0));
                    portraitList.add("");
                    itemBinding.tvEllipsis.setVisibility(View.INVISIBLE);
                    itemBinding.ivGroupDefault.setVisibility(View.INVISIBLE);
                    itemBinding.ivGroup.populateAvatars(portraitList, false, R.drawable.icon_group_default_question_mark);
                    itemBinding.ivGroup.setMaxCount(2);
                }
            }
        } else {
            // With no portraits, both the row and the avatar view are hidden.
            itemBinding.llGroup.setVisibility(View.GONE);
            itemBinding.ivGroup.setVisibility(View.GONE);
        }
    }

    public final void onItemClick(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    /**
     * Fires at once and then every 1000 ms on the Timer thread; context must be an Activity for
     * the cast in run, and a null context skips the tick.
     */
    private void startTimer(Context context) {
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context == null) return;
                ((Activity) context).runOnUiThread(this::tick);
            }

            // Does nothing while currentTime is 0; otherwise each group with more than one second
            // left has its timeFlag updated and gets a notifyTime payload, so ended groups stop
            // being refreshed.
            public final void tick() {
                if (currentTime != 0) {
                    for (int i = 0; i < groupBuyingList.size(); i++) {
                        long end_time = Long.parseLong(TextUtils.isEmpty(groupBuyingList.get(i).getEnd_time()) ? "0" : groupBuyingList.get(i).getEnd_time());
                        if (end_time - currentTime > 1) {
                            if (end_time - currentTime <= 1 && groupBuyingList.get(i).isTimeFlag()) {
                                groupBuyingList.get(i).setTimeFlag(false);
                            } else {
                                groupBuyingList.get(i).setTimeFlag(true);
                            }
                            // 动态刷新即可
                            notifyItemChanged(i, "notifyTime");
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    public final void onGroupBuyClick(GroupBuyingBean.GroupBuyingListBean bean, View view) {
        // Returns at once when CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) return;
        //跳转到拼团详情
        if (bean.isIs_ladder()) {
            Intent intent1 = new Intent(activity, GoodsSpellGroupDetailActivity.class);
            intent1.putExtra("isStartActivity", false);
            intent1.putExtra("id", String.valueOf(bean.getId()));
            context.startActivity(intent1);
            return;
        }
        activity.showSkuDialog(String.valueOf(bean.getId()), goodsDetail, "group", "false");
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        // Stopping first means repeated calls leave only one countdown Timer running.
        stopTimer();
        startTimer(context);
    }

    public void onBindItem(BaseViewHolder holder, ViewDataBinding itemBinding, GroupBuyingBean.GroupBuyingListBean item) {
        this.itemBinding = (GroupCardBinding) itemBinding;
    }

    public final void updateCountdown(TextView countdown, GroupBuyingBean.GroupBuyingListBean groupBuyingListBean) {
        long end_time = Long.parseLong(TextUtils.isEmpty(groupBuyingListBean.getEnd_time()) ? "0" : groupBuyingListBean.getEnd_time());
        // With more than one second left, builds 剩余, then the first two parts from
        // CommonUtils.getLookTime run together and the last two joined by colons, and removes the
        // text 0天; otherwise it shows the fixed zero text.
        if (end_time - currentTime > 1) {
            String[] strings = CommonUtils.getLookTime(end_time - currentTime, true);
            StringBuffer secondsStringBuffer = new StringBuffer("剩余");
            secondsStringBuffer.append(strings[0]).append(strings[1])
                    .append(":")
                    .append(strings[2])
                    .append(":")
                    .append(strings[3]);
            countdown.setText(secondsStringBuffer.toString().replace("0天", ""));
        } else {
            countdown.setText("剩余0天00:00:00");
        }
    }

    public void stopTimer() {
        // Clearing the field after cancel makes repeated calls and destroy harmless.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void destroy() {
        stopTimer();
    }
}
