/*
 * Binds one bid-log row per item in a RecyclerView, choosing column contents, column widths, text
 * colour and badge flags from three shared string fields: roleType, sortType and meFlag. convert
 * hands every row to bindLog, and bindLog reads those fields on each bind. Role "1" shows status,
 * participate code, price and time, and highlights only the first row. Roles "2" and "3", and any
 * other value, show participate code, price, number and time, and highlight rows by their status
 * text. Changing the fields through setAuctionInfo or setRoleType alters only rows that are bound
 * afterwards.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.BiddingLogsBean;

import java.util.List;

public class BiddingLogsAdapter extends BaseQuickAdapter<BiddingLogsBean.DataBean, BaseViewHolder> {
    /**
     * Defaults to "1", so rows use the status-first layout until setAuctionInfo or setRoleType
     * supplies another role.
     */
    public String roleType = "1";
    /**
     * The value "0" limits highlighting to the user's own leading bid; any other value, null
     * included, highlights every leading row.
     */
    public String sortType;
    /**
     * Read only when sortType is "0" and the role is "2" or "3"; "1" lets the leading row be
     * highlighted and flagged.
     */
    public String meFlag;


    /**
     * roleType is not taken here, so it stays "1" unless a setter changes it.
     */
    public BiddingLogsAdapter(List data, String sortType, String meFlag) {
        super(LayoutIds.item_bidding_logs_layout, data);
        this.sortType = sortType;
        this.meFlag = meFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingLogsBean.DataBean item) {
        bindLog(helper, item);
    }

    /**
     * Rows are recycled, so every bind first hides all four flags and then sets all four colours
     * on every path; otherwise a reused view would keep a badge or red text from an earlier item.
     */
    public void bindLog(BaseViewHolder helper, BiddingLogsBean.DataBean item) {
        helper.setGone(ViewIds.tv_flag_first, true);
        helper.setGone(ViewIds.tv_flag_me1, true);
        helper.setGone(ViewIds.tv_flag_me2, true);
        helper.setGone(ViewIds.tv_flag_me3, true);
        // With BaseViewHolder, setVisible(false) makes a view invisible, so the badge still takes
        // space, while setGone hides it completely; each role keeps the space of its own badge
        // only.
        if ("1".equals(roleType)) {
            if (!TextUtils.isEmpty(item.getIs_myself()) && "1".equals(item.getIs_myself())) {//当前用户参与的竞价
                helper.setVisible(ViewIds.tv_flag_me2, true);
            } else {
                helper.setVisible(ViewIds.tv_flag_me2, false);
            }
        } else if ("2".equals(roleType) || "3".equals(roleType)) {
            if (!TextUtils.isEmpty(item.getIs_myself()) && "1".equals(item.getIs_myself())) {
                helper.setVisible(ViewIds.tv_flag_me3, true);
            } else {
                helper.setVisible(ViewIds.tv_flag_me3, false);
            }
        } else {
            helper.setGone(ViewIds.tv_flag_me2, true);
            helper.setGone(ViewIds.tv_flag_me3, true);
        }


        // Weights are 2.5 : 5 : 3 : 4, a total of 14.5, so the code column gets about 34% of the
        // shared width. The other roles use 4 : 3 : 2 : 3, a total of 12, which gives the code
        // column a third. Both branches set all four weights because recycled rows keep the params
        // they had before.
        if ("1".equals(roleType)) {
            LinearLayout.LayoutParams one = (LinearLayout.LayoutParams) helper.findView(ViewIds.ll_one).getLayoutParams();
            one.weight = 2.5f;
            helper.findView(ViewIds.ll_one).setLayoutParams(one);

            LinearLayout.LayoutParams two = (LinearLayout.LayoutParams) helper.findView(ViewIds.ll_two).getLayoutParams();
            two.weight = 5f;
            helper.findView(ViewIds.ll_two).setLayoutParams(two);

            LinearLayout.LayoutParams three = (LinearLayout.LayoutParams) helper.findView(ViewIds.tv_three).getLayoutParams();
            three.weight = 3f;
            helper.findView(ViewIds.tv_three).setLayoutParams(three);

            LinearLayout.LayoutParams four = (LinearLayout.LayoutParams) helper.findView(ViewIds.tv_four).getLayoutParams();
            four.weight = 4f;
            helper.findView(ViewIds.tv_four).setLayoutParams(four);

            helper.setText(ViewIds.tv_one, item.getStatus())
                    .setText(ViewIds.tv_two, item.getParticipate_code())
                    .setText(ViewIds.tv_three, item.getPrice())
                    .setText(ViewIds.tv_four, item.getAdd_time());

            // getItemPosition looks the item up in the data list, so only the first entry is drawn
            // in the highlight colour.
            if (getItemPosition(item) == 0) {
                helper.setTextColor(ViewIds.tv_one, Color.parseColor("#F71111"));
                helper.setTextColor(ViewIds.tv_three, Color.parseColor("#F71111"));
                helper.setTextColor(ViewIds.tv_four, Color.parseColor("#F71111"));
                helper.setTextColor(ViewIds.tv_two, Color.parseColor("#F71111"));
            } else {
                helper.setTextColor(ViewIds.tv_one, Color.parseColor("#999999"));
                helper.setTextColor(ViewIds.tv_three, Color.parseColor("#999999"));
                helper.setTextColor(ViewIds.tv_four, Color.parseColor("#999999"));
                helper.setTextColor(ViewIds.tv_two, Color.parseColor("#999999"));
            }
        } else {
            LinearLayout.LayoutParams one = (LinearLayout.LayoutParams) helper.findView(ViewIds.ll_one).getLayoutParams();
            one.weight = 4f;
            helper.findView(ViewIds.ll_one).setLayoutParams(one);

            LinearLayout.LayoutParams two = (LinearLayout.LayoutParams) helper.findView(ViewIds.ll_two).getLayoutParams();
            two.weight = 3f;
            helper.findView(ViewIds.ll_two).setLayoutParams(two);

            LinearLayout.LayoutParams three = (LinearLayout.LayoutParams) helper.findView(ViewIds.tv_three).getLayoutParams();
            three.weight = 2f;
            helper.findView(ViewIds.tv_three).setLayoutParams(three);

            LinearLayout.LayoutParams four = (LinearLayout.LayoutParams) helper.findView(ViewIds.tv_four).getLayoutParams();
            four.weight = 3f;
            helper.findView(ViewIds.tv_four).setLayoutParams(four);

            helper.setText(ViewIds.tv_one, item.getParticipate_code())
                    .setText(ViewIds.tv_two, item.getPrice())
                    .setText(ViewIds.tv_three, item.getNumber())
                    .setText(ViewIds.tv_four, item.getAdd_time());

            // When sortType is not "0", every row whose status is 领先 is highlighted. Only roles
            // "2" and "3" also show the first-place badge.
            if (!"0".equals(sortType)) {
                if (item.getStatus().equals("领先")) {
                    helper.setTextColor(ViewIds.tv_one, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_three, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_four, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_two, Color.parseColor("#f71111"));
                    if ("2".equals(roleType) || "3".equals(roleType)) {
                        helper.setVisible(ViewIds.tv_flag_first, true);
                    }
                } else {
                    helper.setTextColor(ViewIds.tv_one, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_three, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_four, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_two, Color.parseColor("#999999"));
                }
            } else {
                // With sortType "0", a row is highlighted and badged only if all three conditions
                // hold. For example, role "2", status 领先 and meFlag "1" gives red text with the
                // badge, while the same row with meFlag "0" stays grey.
                if (("2".equals(roleType) || "3".equals(roleType)) && "领先".equals(item.getStatus()) && "1".equals(meFlag)) {
                    helper.setTextColor(ViewIds.tv_one, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_three, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_four, Color.parseColor("#f71111"));
                    helper.setTextColor(ViewIds.tv_two, Color.parseColor("#f71111"));
                    helper.setVisible(ViewIds.tv_flag_first, true);

                } else {
                    helper.setTextColor(ViewIds.tv_one, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_three, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_four, Color.parseColor("#999999"));
                    helper.setTextColor(ViewIds.tv_two, Color.parseColor("#999999"));
                }
            }
        }
    }

    /**
     * The auction detail page's short list of the latest bids sets all three flags together.
     */
    public void setAuctionInfo(String roleType, String sortType, String meFlag) {
        // Rows already on screen keep their look until the adapter binds them again.
        this.roleType = roleType;
        this.sortType = sortType;
        this.meFlag = meFlag;
    }

    /**
     * The detail page's list holds at most three bids and links to the full log when there are
     * more; with three or fewer there is no more to show.
     */
    public boolean showMore = true;

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
