/*
 * RecyclerView adapter that shows menu entries as fixed-height rows with name, price, change and
 * percent text. Lists of more than six entries scroll endlessly, because getItemCount reports
 * Integer.MAX_VALUE and bindItem maps each position back with a modulo. The loginRequired flag,
 * set in the constructor, chooses between a login-prompt state and colour coding by the sign of
 * the change value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

public class ProduceAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    public final Context context;
    public final List<HomePageBean.MenuBean> items;
    /**
     * Row height passed straight into each row's LayoutParams; it is read on every bind, so a new
     * value affects only rows bound afterwards.
     */
    public int         itemHeight;
    public boolean loginRequired;

    public void bindItem(ItemViewHolder2 itemViewHolder, int position) {

        // Wraps the position: with 8 items, position 19 shows item 19 % 8 = 3. An empty list gives
        // a count of 0, so no bind reaches this division.
        HomePageBean.MenuBean menuBean = items.get(position%items.size());


        // Replacing the LayoutParams fixes every row to itemHeight, whatever the inflated layout
        // declared.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        itemViewHolder.itemView.setLayoutParams(layoutParams);
        TextView tvProduceName = (TextView)itemViewHolder.itemView.findViewById(ViewIds4.tv_produce_name);
        TextView tvProducePrice = (TextView)itemViewHolder.itemView.findViewById(ViewIds4.tv_produce_price);
        TextView tvRizeAndDown = (TextView)itemViewHolder.itemView.findViewById(ViewIds4.tv_produce_rize_and_down);
        TextView tvPencent = (TextView)itemViewHolder.itemView.findViewById(ViewIds4.tv_produce_percent);
        TextView tvProduceNeedLogin = (TextView)itemViewHolder.itemView.findViewById(ViewIds4.tv_produce_need_login);

        tvProduceName.setText(menuBean.getName());
        tvProducePrice.setText(menuBean.getIndex_price());
        tvRizeAndDown.setText(menuBean.getChange());
        tvPencent.setText(menuBean.getChain() + "%");


        // Logged-out state: the change text goes neutral, the percent is hidden and the login hint
        // is shown in its place.
        if(loginRequired){//需要登录

            tvRizeAndDown.setTextColor(Color.parseColor("#FF000000"));
            tvPencent.setVisibility(View.GONE);
            tvProduceNeedLogin.setVisibility(View.VISIBLE);

        }else {//不需要登录
            tvPencent.setVisibility(View.VISIBLE);
            tvProduceNeedLogin.setVisibility(View.GONE);

            // Change text that cannot be parsed stays at 0 and is coloured like no change. A null
            // value is treated the same way.
            double change = 0;
            try {
                change = Double.parseDouble(menuBean.getChange());
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // A negative change gets the falling colour and a positive one the rising colour; zero
            // or unparseable text gets the neutral colour. For example, "-0.5" is below zero.
            if (0 > change) {
                tvRizeAndDown.setTextColor(Color.parseColor("#FF00B578"));
                tvPencent.setTextColor(Color.parseColor("#FF00B578"));
            } else if (0 < change) {
                tvRizeAndDown.setTextColor(Color.parseColor("#FFF71111"));
                tvPencent.setTextColor(Color.parseColor("#FFF71111"));
            } else {
                tvRizeAndDown.setTextColor(Color.parseColor("#FF000000"));
                tvPencent.setTextColor(Color.parseColor("#FF000000"));
            }

        }

    }

    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(LayoutIds.rv_item_zixun_app_index, parent, false);
        return new ItemViewHolder2(view);
    }

    // More than six items scroll endlessly; positions wrap around the list
    @Override
    public int getItemCount() {
        if(items.size()>6) return Integer.MAX_VALUE;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, int position) {
        bindItem(holder, position);
    }



    public ProduceAdapter(Context context, List<HomePageBean.MenuBean> items, int height,boolean loginRequired) {
        this.context = context;
        this.items = items;
        this.itemHeight = height;
        this.loginRequired=loginRequired;
    }
}
