/*
 * Shows each MyQualificationsItemBean as a row whose only filled view is the iv_picture image, set
 * from the item's drawable resource id.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;

import java.util.List;

public class QualificationsAdapter extends BaseQuickAdapter<MyQualificationsItemBean, BaseViewHolder> {
  public QualificationsAdapter(List<MyQualificationsItemBean> data) {
    super(LayoutIds.item_my_qualifications, data);
  }

  public void convertItem(BaseViewHolder helper, MyQualificationsItemBean item) {
    helper.setImageResource(ViewIds4.iv_picture, item.getPicResId());
  }

  @Override
  public void convert(BaseViewHolder helper, MyQualificationsItemBean item) {
    // convert only forwards to convertItem, so changes to how a row is filled belong there.
    convertItem(helper, item);
  }
}
