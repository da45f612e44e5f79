/*
 * Binds category rows that show a name, colouring the selected row in the app's main colour and
 * the others grey, and reports which row is selected.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CategoryAdapter3 extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CategoryAdapter3(List<CateThreeLevelBean> data) {
        super(LayoutIds.item_left_category_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        bindCategory(helper,item);
    }
    public void bindCategory(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(ViewIds4.tv_cat_name, item.getName());
        // The selection marker view is hidden for every row, selected or not, so selection shows
        // only through text colour.
        helper.setGone(ViewIds4.rl_is_selected,true);
        if(item.isSelected()){
            ((TextView)helper.getView(ViewIds4.tv_cat_name)).setTextColor(CommonUtils.getMainColor());
        }else {
            ((TextView)helper.getView(ViewIds4.tv_cat_name)).setTextColor(Color.parseColor("#FF666666"));
        }

    }

    /**
     * Returns the first selected index, or 0 when nothing is selected or the data is null. A
     * result of 0 therefore cannot tell "first row selected" from "none selected".
     */
    public int getSelectedPosition(){
        if(getData()!=null){
            for(int i=0;i<getData().size();i++){
                if(getData().get(i).isSelected()){
                    return i;
                }
            }
        }
        return 0;
    }
}
