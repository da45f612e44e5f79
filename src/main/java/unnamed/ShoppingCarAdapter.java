/*
 * Binds shopping-cart goods rows in a BaseQuickAdapter list: image, name, price, quantity editor,
 * SKU text, gifts, and an activity label with a countdown. Full binds run through convertGoods. A
 * Timer started in the constructor ticks each second, moves the end_time of countdown items one
 * unit toward the fixed currentTime, and requests a notifyTime partial rebind that reruns only
 * bindActivityLabel. Quantity changes are not applied locally: minus, plus and the keyboard done
 * action report a requested amount through actionListener, and each text edit goes to
 * textChangeListener. When an item's countdown reaches its last unit, the timer stops and a
 * refreshCar event is posted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.ParseException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean.GoodsBean, BaseViewHolder> {
    public Context context;

    /**
     * Starts the countdown timer immediately, so context must be an Activity: each tick casts it
     * to post work onto the UI thread.
     */
    public ShoppingCarAdapter(List data, Context context) {
        super(LayoutIds.rv_item_shoppingcar_item, data);
        this.context = context;
        startCountdown();
    }



    /**
     * True only when the requested and limit numbers are present, the limit is above zero,
     * max_number is not below the limit, and the request exceeds the limit. For example, limit 5,
     * max 10 and request 8 give true; with max 3 the result is false.
     */
    public final boolean isOverLimit(ShoppingCarBean.ShopBean.GoodsBean item) {
        return !TextUtils.isEmpty(item.getRequestedNumber()) && !TextUtils.isEmpty(item.getLimit_number()) && CommonUtils.isGreaterThan(item.getLimit_number(), "0") && (!CommonUtils.isLessThan(item.getMax_number(), item.getLimit_number())) && CommonUtils.isGreaterThan(item.getRequestedNumber(), item.getLimit_number());
    }

    public Timer timer;
    /**
     * Every 1000 ms, starting at once, walks all items on the UI thread; only act_type 1 and 2
     * items count down, and an empty end_time is read as 0.
     */
    public final void startCountdown() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    for (int i = 0; i < getData().size(); i++) {
                        if ("1".equals(getData().get(i).getAct_type()) || "2".equals(getData().get(i).getAct_type())) {
                            // currentTime never advances here; instead end_time moves one unit
                            // toward it each tick. For example, end_time 105 with currentTime 100
                            // gives remaining 5, end_time becomes 104, and the next tick sees 4.
                            long remaining = Long.parseLong(TextUtils.isEmpty(getData().get(i).getEnd_time()) ? "0" : getData().get(i).getEnd_time()) - currentTime;
                            // Items with one unit or less left are not touched, which matches
                            // bindEndedCountdown showing zeros from that point.
                            if (remaining > 1) {
                                long newEndTimeLong = remaining -  1;
                                getData().get(i).setEnd_time("" + (currentTime + newEndTimeLong));

                                //倒计时小于1秒时，通知刷新购物车数据
                                if(newEndTimeLong <= 1 && getData().get(i).isTimeFlag()){
                                    // Reached only when remaining was exactly 2, since
                                    // newEndTimeLong is at least 1 here. The refresh fires only if
                                    // an earlier tick set timeFlag true. Clearing the flag keeps
                                    // this item from posting twice, and stopping the timer ends
                                    // all further ticks, though the rest of this pass still runs.
                                    Log.d("TAG", "倒计时刷新04" + ": post_refresh");
                                    getData().get(i).setTimeFlag(false);
                                    stopCountdown();
                                    LiveEventBus.get("refreshCar").post("delay");
                                }else {
                                    getData().get(i).setTimeFlag(true);
                                }

                                // The payload routes to convertPayloadGoods, which redraws only
                                // the activity label and countdown instead of rebinding the whole
                                // row.
                                notifyItemChanged(i, "notifyTime");
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    //销毁倒计时
    public void stopCountdown(){
        // A second call finds timer null and does nothing; counting again needs startCountdown,
        // because a cancelled Timer cannot be rescheduled.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    //子条目控件初始化
    @Override
    public void convert(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item) {
        convertGoods(holder, item);
    }

    public void convertGoods(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item) {
        // Hidden first because rows are recycled; it is shown again near the end only when this
        // item has gifts.
        holder.setGone(ViewIds.ll_goods_gift_item,true);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView)holder.findView(ViewIds.iv_goods_pic));
        holder.setText(ViewIds.tv_goods_info, item.getGoods_name());
        if ("1".equals(item.getAct_type()) || "2".equals(item.getAct_type())) {
            if (CommonUtils.isGreaterThan(item.getLimit_number(),"0")){
                //每人限购xxx
                holder.setVisible(ViewIds.text_purchase_limitation,true);
                holder.setText(ViewIds.text_purchase_limitation,"每人限购" + AppUtils.removeDecimalSuffix(""+item.getLimit_number()) + item.getUnit());
            }else {
                holder.setGone(ViewIds.text_purchase_limitation, true);
            }
        } else {
            holder.setGone(ViewIds.text_purchase_limitation, true);
        }
        bindActivityLabel(holder, item);
        // Rows needing reselection get a disabled check icon and skip the price, quantity and SKU
        // setup below, leaving those views hidden with whatever an earlier bind put in them.
        if (item.isReselect()) {
            holder.setImageResource(ViewIds.image_check, DrawableIds.icon_check_unenable);
            holder.setVisible(ViewIds.reelect_layout, true);
            holder.setGone(ViewIds.ll_goods_details_msg, true);
        } else {
            if ("1".equals(item.getIs_pay())){ //选中状态
                holder.setImageResource(ViewIds.image_check, DrawableIds.ic_check_red_selected);
            }else { //未选中状态
                holder.setImageResource(ViewIds.image_check, DrawableIds.ic_check_unselected);
            }
            holder.setVisible(ViewIds.ll_goods_details_msg, true);
            holder.setGone(ViewIds.reelect_layout, true);
            //商品价格展示
            String price = item.getGoods_price();
            // Splits on the literal dot: "12.5" shows "12." and "5", and "12" shows "12." and
            // "00".
            String[] s = price.split("\\.");
            holder.setText(ViewIds.price_start_tv, s[0] + ".");
            holder.setText(ViewIds.price_end_tv, s.length<2 ? "00":s[1]);
            //商品单位: 根据unit字段,/需和unit紧挨着
            String unitText = !TextUtils.isEmpty(item.getUnit()) ? "/"+item.getUnit() : "";
            holder.setText(ViewIds.unit_tv,unitText);

            AddDeleteCount acImgA = holder.findView(ViewIds.adc_buy_count);
            // The watcher added on the previous bind of this recycled row is stored as a tag on
            // the EditText. Removing it keeps edits from being reported against the old item, and
            // it is removed before setCount runs.
            Object oldWatcher = acImgA.getEdt_count().getTag(ViewIds.adc_buy_count);
            if (oldWatcher instanceof TextWatcher) {
                acImgA.getEdt_count().removeTextChangedListener((TextWatcher) oldWatcher);
            }
            //商品采购数量默认值
            acImgA.setEdtCountEdited(true);
            acImgA.setCan_use_decimal(item.isCan_use_decimal());
            acImgA.setMin(item.getMin_number());
            acImgA.setmUnit(item.getUnit());
            // Chooses the starting count. With limitNumberApply, an over-limit request shows
            // limit_number and any other case shows min_number; without it, goods_number is shown.
            // For example, limit 5, max 10 and request 8 show 5.
            if (item.isLimitNumberApply() && isOverLimit(item)) { //申请数量高于限购数量时按限购数量显示
                acImgA.setCount(Double.parseDouble(item.getLimit_number()));
            }else if (item.isLimitNumberApply()){
                acImgA.setCount(Double.parseDouble(item.getMin_number()));
            }else{
                acImgA.setCount(Double.parseDouble(item.getGoods_number()));
            }
            //商品数量可编辑时对数量设置监听事件
            if (acImgA.isEdtCountEdited()){
                acImgA.getEdt_count().setOnClickListener(v->showCountEditor(acImgA,item,v));
                TextWatcher countWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Fires on every text change and reports the holder's current adapter
                        // position, not the position at bind time.
                        textChangeListener.onCountEdited(holder.getAdapterPosition(), acImgA.getEdt_count(),item);
                    }
                };
                acImgA.getEdt_count().addTextChangedListener(countWatcher);
                // Kept as a tag so the next bind of this view can find and remove it.
                acImgA.getEdt_count().setTag(ViewIds.adc_buy_count, countWatcher);

                acImgA.getEdt_count().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        // Done turns focus off until showCountEditor turns it on again. An empty
                        // field locks input and requests min_number; otherwise the trimmed text is
                        // sent as the requested amount. Returning false leaves the default done
                        // handling in place.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Log.d("TAG", "AddDeleteCount: done");
                            acImgA.getEdt_count().setFocusable(false);
                            CommonUtils.hideSoftInput(context, acImgA.getEdt_count());

                            //null 判断
                            if (TextUtils.isEmpty(acImgA.getEdt_count().getText().toString().trim())){
                                acImgA.lockInput();
                                actionListener.onCartAction(5, holder.getAdapterPosition(), "" + item.getMin_number());
                            }else {
                                actionListener.onCartAction(5, holder.getAdapterPosition(), acImgA.getEdt_count().getText().toString().trim());
                            }
                        }
                        return false;
                    }
                });
            }
            //sku类型
            holder.setGone(ViewIds.tv_no_bg_sku_desc, true);
            // Both SKU labels are hidden first. The plain one is used without cost_info and the
            // backed one with it, and either appears only when sku_desc and sku_id are both
            // present.
            holder.setGone(ViewIds.tv_has_bg_sku_desc, true);
            if (TextUtils.isEmpty(item.getCost_info())) {  //无级差价
                holder.setGone(ViewIds.size_layout, true);
                if (!TextUtils.isEmpty(item.getSku_desc()) && !TextUtils.isEmpty(item.getSku_id())) {
                    holder.setVisible(ViewIds.tv_no_bg_sku_desc, true);
                    holder.setText(ViewIds.tv_no_bg_sku_desc, item.getSku_desc());
                }
            } else { //当级差价
                holder.setVisible(ViewIds.size_layout, true);
                holder.setText(ViewIds.size_text, item.getCost_info());
                if (!TextUtils.isEmpty(item.getSku_desc()) && !TextUtils.isEmpty(item.getSku_id())) {
                    holder.setVisible(ViewIds.tv_has_bg_sku_desc, true);
                    holder.setText(ViewIds.tv_has_bg_sku_desc, item.getSku_desc());
                }
            }

            //减少商品
            acImgA.getDelete().setOnClickListener(v->onMinusClick(acImgA,item,holder,v));
            //增加商品
            acImgA.getAdd().setOnClickListener(v->onPlusClick( holder,acImgA,v));
        }

        //商品详情
        holder.findView(ViewIds.item_menu_layout).setOnClickListener(v->openGoodsDetails(item,v));

        // Hides view2 on the last row and shows it on all others.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.setGone(ViewIds.view2, true);
        } else {
            holder.setVisible(ViewIds.view2, true);
        }
        // An empty listener makes each view clickable, so a tap on it does nothing.
        holder.findView(ViewIds.view_resume_click1).setOnClickListener(v->{ });
        holder.findView(ViewIds.view_resume_click2).setOnClickListener(v->{});

        //赠送品
        if (item.getGift_list() != null && item.getGift_list().size()>0){
            holder.setVisible(ViewIds.ll_goods_gift_item,true);
            holder.setText(ViewIds.tv_gift_number,item.getTotal_number()+"件赠品");
            //初始化recyclerview
            RecyclerView recyclerView = holder.findView(ViewIds.gift_recyclerview);
            // A fresh horizontal gift adapter is built on each bind; tapping the gift row opens
            // the full gift list in a dialog on the top activity.
            GiftGoodsAdapter adapter = new GiftGoodsAdapter(item.getGift_list(),0);
            LinearLayoutManager _M = new LinearLayoutManager(getContext());
            _M.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(_M);
            recyclerView.setAdapter(adapter);
            holder.getView(ViewIds.ll_goods_gift_item).setOnClickListener(v->{
                GiftDialog.newInstance(item.getGift_list(),0).show((FragmentActivity) MyApplication.getTopActivity());
            });
        }
    }

    //刷新购物车时间
    @Override
    public void convert(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item, List payloads) {
        convertPayloadGoods(holder, item, payloads);
    }

    public void convertPayloadGoods(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item, List payloads) {
        // Only the first payload is checked; any payload other than notifyTime leaves the row
        // unchanged.
        if (payloads != null && payloads.size() > 0) {
            Object notifyStatus = payloads.get(0);
            if ("notifyTime".equals(notifyStatus.toString())){ //刷新时间
                bindActivityLabel(holder, item);
            }
        }
    }

    public final void showCountEditor(AddDeleteCount acImgA,
                                        ShoppingCarBean.ShopBean.GoodsBean item,View view2) {
        // Focus is switched back on here because the done action turns it off; the input type
        // allows a decimal point only when the item permits decimals.
        acImgA.getEdt_count().setFocusable(true);
        acImgA.getEdt_count().setFocusableInTouchMode(true);
        //焦点设置为有效
        acImgA.getEdt_count().requestFocus();
        acImgA.getEdt_count().findFocus();
        //限制小数点
        if (item.isCan_use_decimal()) {
            acImgA.getEdt_count().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else {
            acImgA.getEdt_count().setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        CommonUtils.showSoftInput(context,acImgA.getEdt_count());
        // After 200 ms the cursor moves to the end of the text.
        acImgA.getEdt_count().postDelayed(new Runnable() {
            @Override
            public void run() {
                //将光标置于最右侧
                acImgA.getEdt_count().setSelection(acImgA.getEdt_count().getText().length());
            }
        }, 200);
    }

    /**
     * At or below the minimum, it shows a toast with the minimum and refreshes the cart page
     * instead of reporting. Otherwise the decreased count goes to actionListener with type 5.
     */
    public final void onMinusClick(AddDeleteCount acImgA,
                                     ShoppingCarBean.ShopBean.GoodsBean item,
                                     BaseViewHolder holder,View view) {
        //手动减少
        if (!CommonUtils.isGreaterThan(acImgA.getCount(), acImgA.getMin())){
            ToastUtils.show("最小起订量是" +AppUtils.removeDecimalSuffix(""+acImgA.getMin()) +  item.getUnit());
            //刷新购物车
            UpShoppingCartFragment.getInstance().refreshPageData();
            return;
        }
        actionListener.onCartAction(5, holder.getAdapterPosition(), String.valueOf(acImgA.getDecreasedCount()));
    }

    /**
     * Reports the increased count with type 5; no local check against a maximum is made here.
     */
    public final void onPlusClick( BaseViewHolder holder,AddDeleteCount acImgA,View view) {
        //手动增加
        actionListener.onCartAction(5, holder.getAdapterPosition(), String.valueOf(acImgA.getIncreasedCount()));
    }

    /**
     * Passes goods_id and sku_id as extras to the details screen, started from the stored context.
     */
    public final void openGoodsDetails(ShoppingCarBean.ShopBean.GoodsBean item,View view) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", item.getGoods_id());
        intent.putExtra("sku_id", item.getSku_id());
        context.startActivity(intent);
    }

    //天数存在时才有占位
    public final void updateDayVisibility(BaseViewHolder holder) {
        // Hides the day field only when its text is exactly "0天". The ended branch of
        // bindEndedCountdown writes that text but does not call this method, so there the day
        // field keeps its earlier visibility.
        TextView day = (TextView) holder.getView(ViewIds.text_day);
        String dayText = day.getText().toString().trim();
        if ("0天".equals(dayText)) {
            holder.setGone(ViewIds.text_day, true);
        } else {
            holder.setVisible(ViewIds.text_day, true);
        }
    }

    public interface CartActionListener {
        /**
         * Every call in this adapter passes 5 as operateType, with requestNumber holding the
         * amount as text.
         */
        void onCartAction(int operateType, int position, String requestNumber);
    }

    public interface CountEditListener{
        void onCountEdited(int position, EditText editText, ShoppingCarBean.ShopBean.GoodsBean item);
    }

    /**
     * Called without a null check, so it must be set before any minus, plus or done action.
     */
    public CartActionListener actionListener;
    public void setActionListener(CartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Base for every remaining-time calculation; if left at 0, remaining equals end_time itself.
     */
    public long currentTime = 0;
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public final void bindRemainingCountdown(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item) {
        // getLookTime receives end_time minus currentTime, and its four results fill day, hour,
        // minute and second in that order.
        String[] times = CommonUtils.getLookTime(Long.parseLong(TextUtils.isEmpty(item.getEnd_time()) ? "0" : item.getEnd_time()) - currentTime, true);
        holder.setText(ViewIds.text_day, times[0]);
        holder.setText(ViewIds.text_hour, times[1]);
        holder.setText(ViewIds.text_min, times[2]);
        holder.setText(ViewIds.text_sec, times[3]);
        updateDayVisibility(holder);
    }

    public final void bindActivityLabel(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item) {
        // The 11 badge is set on its own; for that value the chain below falls through to the last
        // branch and hides the activity layout.
        if ("11".equals(item.getAct_type())){
            holder.setVisible(ViewIds.stv_vip_view,true);
        }else {
            holder.setGone(ViewIds.stv_vip_view,true);
        }
        // Types 1 and 2 differ only in label text and icon: both show the countdown layout and
        // hide layout2.
        if ("1".equals(item.getAct_type())) {
            holder.setText(ViewIds.activity_type, "秒杀");
            holder.setVisible(ViewIds.activity_layout, true);//活动布局
            holder.setImageResource(ViewIds.activity_img, DrawableIds.icon_seck);
            //倒计时开始布局
            holder.setVisible(ViewIds.activity_layout1, true);//倒计时布局
            holder.setGone(ViewIds.activity_layout2, true);
            try {
                bindEndedCountdown(holder, item);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("2".equals(item.getAct_type())) {
            holder.setText(ViewIds.activity_type, "特卖");
            holder.setVisible(ViewIds.activity_layout, true);//活动布局
            holder.setImageResource(ViewIds.activity_img, DrawableIds.icon_tm);
            //倒计时开始布局
            holder.setVisible(ViewIds.activity_layout1, true);//倒计时布局
            holder.setGone(ViewIds.activity_layout2, true);
            try {
                bindEndedCountdown(holder, item);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("6".equals(item.getAct_type())) {
            // Type 6 shows increase_desc in layout2 without a countdown and clears any click
            // listener that layout had.
            holder.setVisible(ViewIds.activity_layout, true);
            holder.setGone(ViewIds.activity_layout1, true);
            holder.setVisible(ViewIds.activity_layout2, true);
            holder.setText(ViewIds.activity_mj_text, item.getIncrease_desc());
            holder.findView(ViewIds.activity_layout2).setOnClickListener(null);
        } else {
            holder.setGone(ViewIds.activity_layout, true);
        }
    }

    public final void bindEndedCountdown(BaseViewHolder holder, ShoppingCarBean.ShopBean.GoodsBean item) throws ParseException {
        //当前时间转long后与活动结束时间差值
        long endTiming = Long.parseLong(TextUtils.isEmpty(item.getEnd_time()) ? "0" : item.getEnd_time()) - currentTime;
        // Uses the same threshold as the timer: more than one unit left shows the running
        // countdown, otherwise all fields read zero.
        if (endTiming > 1) {
            bindRemainingCountdown(holder, item);
        } else {
            //活动已结束
            holder.setText(ViewIds.text_day, "0天");
            holder.setText(ViewIds.text_hour, "00");
            holder.setText(ViewIds.text_min, "00");
            holder.setText(ViewIds.text_sec, "00");
        }
    }

    /**
     * Called without a null check from every count watcher, so it must be set before any count is
     * edited.
     */
    public CountEditListener textChangeListener;
    public void setTextChangeListener(CountEditListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
