/*
 * Adapter that renders each PersonalInfoDetailsBean into rv_item_personal_info_details. A row can
 * show a section title above or below it, a two-part spanned title, objective and scene text, a
 * collected-count line and a jump link. The link is underlined, tinted with the main color and
 * clickable only when the item asks for an in-app page and has data. A click maps the item's code
 * to an Activity to start. Search and cart rows skip the count check and show fixed hints instead.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;

import java.util.List;

public class PersonalInfoDetailsAdapter extends BaseQuickAdapter<PersonalInfoDetailsBean, BaseViewHolder> {

    public PersonalInfoDetailsAdapter(List<PersonalInfoDetailsBean> data) {
        super(R.layout.rv_item_personal_info_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalInfoDetailsBean item) {
        // Both section-title views are hidden first because holders are reused; only the one
        // matching the location is shown again below.
        helper.getView(R.id.tv_big_title_bottom).setVisibility(View.GONE);
        helper.getView(R.id.tv_big_title_top).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBitTitle())) {    //若大标题存在，说明这是第一个框
            // A location other than exactly "top" or "bottom" leaves both titles hidden.
            if ("top".equals(item.getBigTitleShowLocation())) {
                helper.getView(R.id.tv_big_title_top).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_big_title_top, item.getBitTitle());
            } else if ("bottom".equals(item.getBigTitleShowLocation())) {
                helper.getView(R.id.tv_big_title_bottom).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_big_title_bottom, item.getBitTitle());
            }
        }

        // Builds one spanned text: the title with 15, then the description with #999999 and 13; an
        // empty or null description is appended as an empty string.
        helper.setText(R.id.tv_title, new SpanBuilder()
                .appendSize(item.getTitle(), 15)
                .appendSized(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc(), Color.parseColor("#999999"), 13).build());
        helper.setText(R.id.tv_objective, item.getObjective());
        helper.setText(R.id.tv_scene, item.getScene());

        // Stays true for the search and cart rows, so their links can open whatever their count.
        boolean isOpen = true;  //默认不无数字或无文档时是可以点击的
        TextView tvJump = helper.getView(R.id.tv_jump);
        // Reset on every bind because a recycled view may still carry the main color from an
        // earlier clickable row.
        tvJump.setTextColor(Color.parseColor("#ff333333"));
        if ("collect_search".equals(item.getCode())) {    //搜索单独处理
            helper.setText(R.id.tv_number, "详见搜索历史页");
            helper.setText(R.id.tv_jump, item.getMsg());
        } else if ("collect_cart".equals(item.getCode())) {    //购物车单独处理
            helper.setText(R.id.tv_number, "详见购物车页");
            helper.setText(R.id.tv_jump, item.getMsg());
        } else {
            //数字为空时显示为0
            helper.setText(R.id.tv_number, "收集" + (TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()) + "条");

            // Only the exact strings "0" and "0.0" count as zero here; "00" or "0.00" would still
            // leave the link active.
            if (TextUtils.isEmpty(item.getNumber()) || "0".equals(item.getNumber()) || "0.0".equals(item.getNumber())) {  //若数字为0，则建议未空且转化不可点击
                helper.setText(R.id.tv_jump, "--");
                isOpen = false;
            } else {    //数字不为0则可以点击方式进入app页面
                helper.setText(R.id.tv_jump, item.getMsg());
            }
        }

        // The underline is cleared first so a recycled view does not keep it; it is added back
        // only for active links below.
        tvJump.getPaint().setUnderlineText(false);
        //只有需跳转到app内页面，且页面"有内容"的方式才可以点击
        if (item.isJumpAppPage() && isOpen) {
            tvJump.setTextColor(CommonUtils.getMainColor());
            tvJump.setPaintFlags(tvJump.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);  // 添加下划线
            // The listener reads the item's code when clicked; a code not listed below does
            // nothing.
            tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = item.getCode();
                    if ("collect_user_info".equals(code)) {    //基本信息维护
                        getContext().startActivity(new Intent(getContext(), SetUserInfoActivity.class));
                    } else if ("collect_third_party".equals(code)) {    //第三方账号设置
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_zizhi".equals(code)) {  //资质认证
                        // Qualification goes through UserOperationUtils with the top activity
                        // rather than starting an Activity from this adapter's context.
                        UserOperationUtils.zizhiJudgeEnterprise(MyApplication.getTopActivity());
                    } else if ("collect_realname_auth".equals(code)) {  //实名信息维护与认证
                        getContext().startActivity(new Intent(getContext(), AuthenticationPersonalEditActivity.class)
                                .putExtra("fromUserSetting", true));
                    } else if ("collect_account".equals(code) || "collect_zizhi".equals(code)) {    //账号安全
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_order".equals(code)) {    //订单列表
                        getContext().startActivity(new Intent(getContext(), MyOrderActivity.class));
                    } else if ("collect_cart".equals(code)) {    //购物车
                        getContext().startActivity(new Intent(getContext(), ShoppingCarActivity.class));
                    } else if ("collect_appraise".equals(code)) {    //我的评论
                        getContext().startActivity(new Intent(getContext(), CommentActivity.class)
                                .putExtra("index", 1));
                    } else if ("collect_contact".equals(code)) {   //收货地址管理
                        getContext().startActivity(new Intent(getContext(), AddressListActivity.class));
                    } else if ("collect_search".equals(code)) {    //搜索历史
                        // The search page is opened with from set to 首页.
                        getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                                .putExtra("from", "首页"));
                    } else if ("collect_collection".equals(code)) {    //我的收藏 其他参见MyAttentionActivity
                        // MyAttentionActivity serves both favorites and follows, chosen by index 0
                        // here and 1 in the next branch.
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class)
                                .putExtra("index", 0));
                    } else if ("collect_concern".equals(code)) {    //我的关注 此处参数直接写死
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class)
                                .putExtra("index", 1));
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled view from firing a previous row's navigation.
            tvJump.setOnClickListener(null);
        }

    }

}
