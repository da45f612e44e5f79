/*
 * Produces the rows of a gift message list for a ViewRecycler. fillView casts each data object to
 * ChatMessage2 and hands it to bindView, which reuses or inflates the gift row layout, loads the
 * gift icon and sender avatar through Glide, and sets the message text and user name.
 * getViewTypeCount does not count types: it inflates the same layout with no parent and returns
 * its measured height.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * 礼物弹幕 适配器
 */

public class DanmuGiftAdapter extends ViewRecycler {

    private Context context;
    private Random random;

    public DanmuGiftAdapter(Context context) {
        super();
        this.context = context;
        this.random = new Random();
    }

    @Override
    public int getViewTypeCount() {
        // With UNSPECIFIED in both directions the view measures to its content, so the returned
        // height is the row's natural height and is not bounded by any container.
        View view = LayoutInflater.from(context).inflate(LayoutIds2.lv_item_danmu_gift, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    @Override
    public int[] getViewTypes() {
        return new int[]{0, 1};
    }

    @Override
    public View fillView(Object data, View convertView) {
        return bindView((ChatMessage2) data, convertView);
    }

    public class ViewHolder {
        ImageView giftIcon;
        TextView content;
        TextView username;
        CircleImageView avatar;
    }

    public View bindView(ChatMessage2 chatMessage, View convertView) {

        ViewHolder viewHolder;
        // Only a fresh inflation looks up the four child views and keeps the holder as the view's
        // tag, so a recycled convertView skips findViewById and reads the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.lv_item_danmu_gift, null);
            viewHolder = new ViewHolder();
            viewHolder.content = convertView.findViewById(ViewIds4.tv_danmu_content);
            viewHolder.giftIcon = convertView.findViewById(ViewIds4.iv_danmu_gift);
            viewHolder.username = convertView.findViewById(ViewIds4.tv_danmu_username);
            viewHolder.avatar = convertView.findViewById(ViewIds4.civ_danmu_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        String giftIcon = chatMessage.getGiftIcon();

        RequestOptions requestOptions = new RequestOptions();
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // icon URL fails to load.
        requestOptions.placeholder(DrawableIds3.lv_iv_danmu_good);
        requestOptions.error(DrawableIds3.lv_iv_danmu_good);
        Glide.with(context).load(giftIcon).apply(requestOptions).into(viewHolder.giftIcon);


        String avatar = chatMessage.getAvatar();

        RequestOptions imgOptions = new RequestOptions();
        // Avatar loading uses the default head drawable in both roles.
        imgOptions.placeholder(DrawableIds3.lv_icon_head_default);
        imgOptions.error(DrawableIds3.lv_icon_head_default);
        Glide.with(context).load(avatar).apply(imgOptions).into(viewHolder.avatar);


        viewHolder.content.setText(chatMessage.getContent());
        viewHolder.username.setText(chatMessage.getUsername());

        return convertView;
    }
}
