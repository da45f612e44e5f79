/*
 * Shows LvWelfareBean rows in a RecyclerView; each row has a title, a limit, a unit, a thumbnail
 * and a set of action views. onCreateViewHolder inflates the row layout, and WelfareViewHolder
 * looks up its views once. onBindViewHolder resets each row to a default look, then the is_push
 * and disable_push strings choose which actions appear. Push, recall and delete go through static
 * PushActivity calls, recall and delete only after a MessageDialog confirmation, while edit starts
 * AddWelfareActivity with the bean. The constructor and setItems replace items, and setItems
 * refreshes the whole list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.viewer.view.AddWelfareActivity;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class WelfareAdapter extends BaseListAdapter {

    /**
     * A raw List; onBindViewHolder casts every element to LvWelfareBean, so an element of any
     * other type throws ClassCastException during binding.
     */
    public List items;
    public LayoutInflater inflater;
    public int selectedPosition = -1;
    public Context context;

    /**
     * A null list is swapped for an empty ArrayList, so getItemCount returns 0 rather than
     * throwing.
     */
    public WelfareAdapter(Context context, List items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A static accessor, which the anonymous click listeners below use to reach the adapter's
     * Context.
     */
    public static Context getContext(WelfareAdapter adapter) {
        return adapter.context;
    }

    /**
     * Unlike the constructor, this stores the list as given, so a null list makes the next
     * getItemCount throw NullPointerException.
     */
    public void setItems(List mItems) {
        this.items = mItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a WelfareViewHolder.
        WelfareViewHolder holder = (WelfareViewHolder) viewHolder;
        final LvWelfareBean bean = (LvWelfareBean) items.get(i);
        // Holders are recycled, so every visibility is reset before it is set. Position 0 hides
        // the top line and the last position shows the bottom line. In a one-item list, the single
        // row gets neither top line and does get the bottom line.
        holder.topDividerLine.setVisibility(View.VISIBLE);
        if (i == 0) {
            //隐藏顶部线
            holder.topDividerLine.setVisibility(View.GONE);
        }
        holder.lastItemBottomLine.setVisibility(View.GONE);
        if (i == items.size() - 1) {
            //显示底部线
            holder.lastItemBottomLine.setVisibility(View.VISIBLE);
        }

        holder.titleView.setText(bean.getTitle());
        // Appending "" makes this the String overload of setText; an int argument would be read as
        // a resource id.
        holder.limitView.setText(bean.getLimit() + "");
        if (TextUtils.isEmpty(bean.getUnit())) {
            holder.unitView.setText("个");
        } else {
            holder.unitView.setText(bean.getUnit());
        }

        // The default style and the all-hidden state are restored before the branches run, so each
        // branch only turns on what it needs and no styling carries over from a recycled row.
        holder.pushView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        holder.pushView.setTextColor(Color.parseColor("#cf9c65"));
        holder.callBackView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        holder.callBackView.setTextColor(Color.parseColor("#cf9c65"));
        holder.pushView.setClickable(true);
        holder.pushView.setVisibility(View.GONE);
        holder.callBackView.setVisibility(View.GONE);
        holder.editView.setVisibility(View.GONE);
        holder.deleteView.setVisibility(View.GONE);
        holder.hasPushedView.setVisibility(View.GONE);
        //条件说明
        //is_push==0&&disable_push==0的时候为增加编辑删除 推送  显示 推送 编辑 删除
        //is_push==1&&disable_push==1的时候为增加编辑删除 推送  显示 推送（不可点击）变色 撤回
        //is_push==0&&disable_push==1的时候 显示 已推送
        if (!TextUtils.isEmpty(bean.getIs_push()) && bean.getIs_push().equals("0") && !TextUtils.isEmpty(bean.getDisable_push()) && bean.getDisable_push().equals("0")) {
            //显示 推送（可点击）
            holder.pushView.setVisibility(View.VISIBLE);
            // First branch, is_push "0" with disable_push "0": push, edit and delete are shown.
            holder.editView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            // A push sends a "start" welfare event with the bean's countdown and its id as a
            // string.
            holder.pushView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //推送
                    PushActivity.sendWelfareEvent(bean.getCountdown(), "start", bean.getId()+"","is_welfare");
                }
            });
        } else if (!TextUtils.isEmpty(bean.getIs_push()) && bean.getIs_push().equals("1") && !TextUtils.isEmpty(bean.getDisable_push()) && bean.getDisable_push().equals("1")) {
            //显示 推送（不可点击）变色 撤回
            holder.pushView.setVisibility(View.VISIBLE);
            // Second branch, is_push "1" with disable_push "1": the push view stays visible with
            // the alternate background and white text but is no longer clickable, and the recall
            // view is shown.
            holder.callBackView.setVisibility(View.VISIBLE);
            holder.pushView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_e9ca9b_cf9c65_14));
            holder.pushView.setTextColor(Color.parseColor("#ffffff"));
            holder.callBackView.setVisibility(View.VISIBLE);
            holder.pushView.setClickable(false);
        } else if (!TextUtils.isEmpty(bean.getIs_push()) && bean.getIs_push().equals("0") && !TextUtils.isEmpty(bean.getDisable_push()) && bean.getDisable_push().equals("1")) {
            //显示已推送
            holder.hasPushedView.setVisibility(View.VISIBLE);
        }


        // Any other pair of is_push and disable_push values, empty ones included, leaves all five
        // action views hidden. Both the placeholder and the error image use the same default
        // picture, and exceptions from the Glide call are caught and printed so the rest of the
        // binding still runs.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.lv_picture_default);
        options.error(R.mipmap.lv_picture_default);
        try {
            Glide.with(context).load(bean.getThumb()).apply(options).into(holder.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Logs the position and thumbnail path of each bound row.
        Logger3.info("查看图片设置"+i+"路径："+bean.getThumb());

        holder.goodsParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean goes in as a Serializable under "welfareBean", inside a Bundle stored
                // under "bundle", so AddWelfareActivity must read those same two keys.
                Intent editIntent = new Intent(getContext(WelfareAdapter.this), AddWelfareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("welfareBean", bean);
                editIntent.putExtra("bundle", bundle);
                getContext(WelfareAdapter.this).startActivity(editIntent);

            }
        });

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //删除
                MessageDialog dialog = new MessageDialog(getContext(WelfareAdapter.this));
                // The dialog cannot be cancelled, and only the positive button calls deleteWelfare
                // with the id as a string; the negative listener does nothing.
                dialog.build().setCancelable(false).setTitle("您确定删除礼品吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PushActivity.deleteWelfare(bean.getId()+"");
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                        .show();

            }
        });

        //撤回
        holder.callBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageDialog dialog = new MessageDialog(getContext(WelfareAdapter.this));
                // On confirmation, a "stop" event is sent with countdown 0 and the bean id.
                dialog.build().setCancelable(false).setTitle("您确定要撤回吗？\n\n撤回后，您将不能再次推送该礼品。")
                        .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           //通知页面撤回
                            PushActivity.sendWelfareEvent(0, "stop", bean.getId()+"","is_welfare");
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                        .show();

            }
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching to the RecyclerView. viewType is passed on, but the holder never reads
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_welfare_item, parent, false);
        WelfareViewHolder goodsUpDownViewHolder = new WelfareViewHolder(view, viewType);
        return goodsUpDownViewHolder;
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. Each view is looked up once
     * by id when the holder is created, which spares those lookups on every bind.
     */
    public class WelfareViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout goodsParentLayout;
        public TextView titleView;
        public TextView limitView;
        public TextView unitView;
        public TextView pushView;
        public TextView callBackView;
        public TextView editView;
        public TextView deleteView;
        public TextView hasPushedView;
        public ImageView iconView;
        public View lastItemBottomLine;
        public View topDividerLine;

        public WelfareViewHolder(View view, int type) {
            super(view);
            goodsParentLayout = (LinearLayout) view.findViewById(R.id.goods_parent_ll);
            titleView = (TextView) view.findViewById(R.id.title_tv);
            limitView = (TextView) view.findViewById(R.id.limit_tv);
            unitView = (TextView) view.findViewById(R.id.unit_tv);
            pushView = (TextView) view.findViewById(R.id.push_tv);
            callBackView = (TextView) view.findViewById(R.id.call_back_tv);
            editView = (TextView) view.findViewById(R.id.edit_tv);
            deleteView = (TextView) view.findViewById(R.id.delete_tv);
            hasPushedView = (TextView) view.findViewById(R.id.has_pushed_tv);
            iconView = (ImageView) view.findViewById(R.id.goods_icon_iv);
            topDividerLine = view.findViewById(R.id.top_divider_line);
            lastItemBottomLine = view.findViewById(R.id.last_item_bottom);

        }
    }


}
