/*
 * Binds menu icons into a RecyclerView row as image cards that open the menu's URL when clicked.
 * With more than three menus the adapter reports Integer.MAX_VALUE items and maps each adapter
 * position onto the list modulo its size, so the row scrolls endlessly. bindMenuItem reads
 * layoutWidth, itemWidth and itemHeight at bind time, so setLayoutWidth and setItemSize must be
 * called before items are bound. Clicks go through onMenuClick to the optional listener as a
 * jump-URL dispatch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<HomePageBean.MenuBean> menus;
    public int itemHeight = 190;
    public int itemWidth = 350;
    /**
     * Used as the content width on every bind, so it stays 0 until setLayoutWidth is called.
     */
    public int layoutWidth = 0;

    public HomeMenuAdapter(Context context, List<HomePageBean.MenuBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

   public HomePageCallbacks.OnPageClickListener clickListener;

   public void setClickListener(HomePageCallbacks.OnPageClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void onMenuClick(int position, View v) {
      if (clickListener != null) {
         // The modulo turns the virtual position into a menu index: with 5 menus, position 12
         // selects menu 2. An empty list reports zero items, so this division never runs.
         clickListener.dispatch(PublicPageUtils.TYPE_JUMP_URL, new Object[]{menus.get(position %menus.size()).getUrl()});
      }
   }

    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder2(LayoutInflater.from(context).inflate(LayoutIds4.rv_item_image_ad_three_scroll_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMenuItem((ItemViewHolder2) holder, position);
    }

    @Override
    public int getItemCount() {
        // more than three items scroll endlessly
        return menus.size() > 3 ? Integer.MAX_VALUE : menus.size();
    }

    /**
     * 设置item尺寸
     *
     * @param height 高
     * @param width  宽
     */
    public void setItemSize(int height, int width) {
        itemHeight = height;
        itemWidth = width;
    }

    public void bindMenuItem(ItemViewHolder2 holder, int position) {
        // A fresh params object is applied on every bind so that width changes reach recycled
        // views.
        LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        String imageUrl = menus.get(position %menus.size()).getIcon();
        ImageView imageView = holder.itemView.findViewById(ViewIds4.imageView);

        GlideEngine.loadUrlImage(context, imageUrl, imageView);
        ConstraintLayout parent = holder.itemView.findViewById(ViewIds4.cl_content);
        parent.setLayoutParams(lay);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);
        StringBuffer sb = new StringBuffer();
        // Builds a ratio string such as "h,350:190" with the default sizes, prefixed with "h,".
        sb.append("h,");
        sb.append(itemWidth + ":");

        sb.append(itemHeight + "");
        // The ratio is set on a clone of the current constraints and then applied back to the
        // parent.
        constraintSet.setDimensionRatio(ViewIds4.cardview, sb.toString());
        constraintSet.applyTo(parent);
        // The lambda captures this bind's position, so a recycled view gets its listener replaced
        // on each bind.
        holder.itemView.setOnClickListener(v -> {
            onMenuClick(position, v);
        });
    }

}
