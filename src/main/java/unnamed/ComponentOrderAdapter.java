/*
 * Binds each order entry to a list row: the icon is loaded through GlideEngine into the image
 * view, the name goes into the text view, and an unread badge shows the entry's count.
 * BaseQuickAdapter calls convert for each row, and convert delegates to bindItem.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ComponentOrderAdapter extends BaseQuickAdapter<NewMyUserData.ComponentOrderDataBean, BaseViewHolder> {
    public ComponentOrderAdapter(@Nullable List<NewMyUserData.ComponentOrderDataBean> data) {
        super(R.layout.item_mine_component_order_item,data);

    }
    public void bindItem(BaseViewHolder holder, NewMyUserData.ComponentOrderDataBean item){
        GlideEngine.loadUrlImage(getContext(),item.getIcon(), (ImageView) holder.getView(R.id.iv_order_image));
        holder.setText(R.id.iv_order_name , item.getName());
        // Every branch sets the badge's visibility explicitly, so a recycled row never keeps a
        // stale badge. The badge is hidden when the user is logged out or the count is 0. A count
        // of 7 shows "7", and a count of 150 shows "99+".
        if(!PreferencesManger.isLogin()){
            holder.setGone(R.id.tv_un_read_msg,true);
        }else {
            if (item.getCount()==0){
                holder.setGone(R.id.tv_un_read_msg,true);
            }else {
                if (item.getCount()>99){
                    holder.setText(R.id.tv_un_read_msg,"99+");
                }else {
                    holder.setText(R.id.tv_un_read_msg,String.valueOf(item.getCount()));
                }
                holder.setVisible(R.id.tv_un_read_msg,true);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NewMyUserData.ComponentOrderDataBean componentOrderDataBean) {
        bindItem(baseViewHolder,componentOrderDataBean);
    }
}
