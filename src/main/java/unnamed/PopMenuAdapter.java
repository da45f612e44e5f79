package unnamed;

import android.graphics.Color;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.util.GlobalRequest;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class PopMenuAdapter extends BaseQuickAdapter<PopMenuBean, BaseViewHolder> {
    public PopMenuAdapter(List<PopMenuBean> list) {
        super(LayoutIds.rv_pop_menu_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PopMenuBean item) {
        bindMenuItem(helper, item);
    }

    public void bindMenuItem(BaseViewHolder helper, PopMenuBean item) {
        helper.setText(ViewIds.tv_desc, item.getDesc());
        helper.setImageResource(ViewIds.iv_btn, item.getImageResId());
        if (item.getImageResId() == DrawableIds.icon_popup_msg) {
            Badge badgeView = new QBadgeView(this.getContext()).bindTarget(helper.getView(ViewIds.iv_btn));
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            badgeView.setGravityOffset(10, 12, true);
            badgeView.setBadgePadding(2, true);
            badgeView.setBadgeBackground(this.getContext().getResources().getDrawable(ShapeDrawableIds.border_ffffff_ffffff_5dp));
            badgeView.setBadgeTextColor(Color.parseColor("#F71111"));
            badgeView.setBadgeTextSize(8, true);
            if (PreferencesManger.isLogin()) {
                GlobalRequest.getUnReadMsgCount(this.getContext(), new MessageUnReadListener() {
                    @Override
                    public void onFailed(int errorCode, String messageInfo) {

                    }

                    @Override
                    public void onSuccess(int statusCode, int unReadCount) {
                        if (unReadCount > 0) {
                            if (unReadCount > 99) {
                                badgeView.setBadgeText("\u00b7" + "\u00b7" + "\u00b7");
                            } else {
                                badgeView.setBadgeNumber(unReadCount);
                            }
                        } else {
                            badgeView.setBadgeNumber(0);
                        }

                    }
                });
            }
        }
    }
}
