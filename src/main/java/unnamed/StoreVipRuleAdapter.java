/*
 * Binds VIP rule items through data binding, with the same layout for every view type. Each row
 * shows the item name as its title. The rights text follows a label coloured 0xFF333333, and "暂无"
 * appears when the rights are null or empty. The binding is cast to RuleBinding in every step.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreVipBean;

public class StoreVipRuleAdapter extends BindingAdapter<StoreVipBean.ListBean, ViewDataBinding> {
    @Override
    public int getLayoutId(int i) {
        return LayoutIds.rv_item_store_vip_rule;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding viewDataBinding, StoreVipBean.ListBean item) {
        bindRule(holder, viewDataBinding, item);
    }

    public void bindRule(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, StoreVipBean.ListBean listBean) {
        // -13421773 is the colour 0xFF333333
        ((RuleBinding) viewDataBinding).tvRuleContent.setText(new StyledTextBuilder().appendColor("对应权益：", -13421773).append(TextUtils.isEmpty(listBean.getRights()) ? "暂无" : listBean.getRights()).getBuilder());
        ((RuleBinding) viewDataBinding).tvRuleTitle.setText(listBean.getName());
        // INVISIBLE, unlike GONE, keeps the dotted line's space, so the flagged row keeps the same
        // layout as the others.
        if (listBean.isLastDate()) {
            ((RuleBinding) viewDataBinding).viewDottenLine.setVisibility(View.INVISIBLE);
        } else {
            ((RuleBinding) viewDataBinding).viewDottenLine.setVisibility(View.VISIBLE);
        }
    }
}
