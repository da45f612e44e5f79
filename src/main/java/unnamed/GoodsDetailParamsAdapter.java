/*
 * Binds product attribute name and value pairs into list rows. convert delegates to convertParam,
 * which pads each name to a common width, sets the value text and hides the divider view on the
 * first row only.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class GoodsDetailParamsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsAttrBean.StandardBean,BaseViewHolder> {
    /**
     * Target name length in characters; shorter names are padded up to it, longer names are left
     * as they are.
     */
    public int  maxNameWidth;
    public GoodsDetailParamsAdapter(List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> data,int maxWidth) {
        super(LayoutIds.item_goods_detail_params_layout, data);
        maxNameWidth = maxWidth;
    }

    public void convertParam(BaseViewHolder helper, GoodsDetailV4Bean.GoodsAttrBean.StandardBean item){
        // pad the name with full-width spaces so all names line up
        int length = maxNameWidth - item.getAttr_name().length();
        StringBuffer buffer = new StringBuffer();
        buffer.append(item.getAttr_name());
        // With maxNameWidth 4 and a two-character name, two spacer strings are appended; a name of
        // five characters gives a count of -1, so the loop adds none.
        for (int i = 0; i < length; i++) {
            buffer.append(getContext().getResources().getString(StringIds.space_like_a_chinese_word));
        }
        helper.setText(ViewIds.tv_name,buffer.toString());

        helper.setText(ViewIds.tv_content,item.getAttr_value());

        // Both branches set visibility because the holder may have been used for another row
        // before.
        if (getItemPosition(item) == 0){
            helper.setGone(ViewIds.divide_view,true);
        }else {
            helper.setGone(ViewIds.divide_view,false);
        }
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.GoodsAttrBean.StandardBean item) {
        convertParam(helper,item);
    }
}
