/*
 * Renders one refund-option row in a multi-type list adapter from a RefundTypeBean. It picks a
 * fixed layout id whatever the view type, casts the row binding, hides the divider on the first
 * row and fills the label and description texts.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;

public class RefundTypeProvider extends BindingAdapter {


    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row this provider renders uses the same
        // layout.
        return LayoutIds.item_rv_refund_type;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding data, Object item) {
        // The cast throws ClassCastException if the adapter hands this provider any other item
        // type.
        RefundTypeDetailsBean.RefundTypeBean bean = (RefundTypeDetailsBean.RefundTypeBean) item;
        bindRefundType(helper, data, bean);
    }

    public void bindRefundType(BaseViewHolder helper, ViewDataBinding data, RefundTypeDetailsBean.RefundTypeBean bean){

        RefundBindingBase binding = (RefundBindingBase) data;

        // Only position 0 loses its divider, so the list never starts with a line above its first
        // item.
        if (helper.getLayoutPosition() == 0){
            binding.dividerLineView.setVisibility(View.GONE);
        } else {
            binding.dividerLineView.setVisibility(View.VISIBLE);
        }

        binding.tvRefundLabel.setText(bean.getLabel());
        binding.tvRefundDesc.setText(bean.getDesc());
    }
}
