/*
 * Binds quote line items (QuoteGoods) into editable rows and keeps a running quote total. convert
 * fills each row from its bean and attaches TextWatchers through bindTextWatcher, which write user
 * edits straight back into that same bean. Edits to quantity, price or desc trigger
 * calculateTotalPrice, which sums price times quantity over the whole list and posts the result on
 * the LiveEventBus key refresh_total_quote_price. editable, defaultQuoteNum and backgroundRadius
 * are only read inside convert, so rows already shown keep the old values until they are bound
 * again.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 报价商品Adapter
 */

public class QuoteGoodsAdapter extends BindingAdapter<QuoteBaseInfo.QuoteGoods, ViewDataBinding> {
    public boolean editable;
    /**
     * Drawable resource id applied to each row's clView background.
     */
    public int backgroundRadius = R.drawable.radius_white_10dp;
    /**
     * Starting text of the quote quantity field and the text of the available-quantity view.
     */
    public String defaultQuoteNum;


    public QuoteGoodsAdapter() {
    }

    /**
     * 清除绑定的TextWatcher
     */
    private void clearTextWatcher(EditText editText) {
        // The watcher lives in the view tag, so a recycled row's old watcher, still tied to the
        // previous bean, is removed before a new one is attached; without this, typing would also
        // write into the earlier item.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    public void setBackgroundRadius(int i) {
        backgroundRadius = i;
    }

    public void setEditable(boolean b) {
        editable = b;
    }

    public void setDefaultQuoteNum(String quoteNum) {
        defaultQuoteNum = quoteNum;
    }

    /**
     * type picks which bean setter the watcher calls; a type matching no case adds a watcher that
     * changes nothing.
     */
    public final void bindTextWatcher(boolean edit, String type, EditText editText, QuoteBaseInfo.QuoteGoods info) {
        clearTextWatcher(editText);
        editText.setEnabled(edit);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case "goods_sn":
                        info.setGoods_sn(s.toString());
                        break;
                    case "goods_name":
                        info.setGoods_name(s.toString());
                        break;
                    case "brand_name":
                        info.setBrand_name(s.toString());
                        break;
                    case "quote_num":
                        info.setQuote_num(s.toString());
                        // Each keystroke in the quantity field recomputes the total over the
                        // entire list.
                        notifyTotalChanged(QuoteGoodsAdapter.this);
                        break;
                    case "desc":
                        info.setDesc(s.toString());
                        // desc also goes on to update the price
                        info.setPrice(s.toString());
                        notifyTotalChanged(QuoteGoodsAdapter.this);
                        break;
                    case "unit":
                        info.setUnit(s.toString());
                        break;
                    case "price":
                        info.setPrice(s.toString());
                        notifyTotalChanged(QuoteGoodsAdapter.this);
                        break;
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // Stored in the tag so the next clearTextWatcher call on this view can find and remove it.
        editText.setTag(textWatcher);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.rv_item_submit_quote_goods;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ViewDataBinding binding, QuoteBaseInfo.QuoteGoods quoteGoods) {
        QuotationEditBinding quotationEditBinding = (QuotationEditBinding) binding;
        TextView tvGoodsName = (EditText) holder.getView(R.id.tv_goods_name);
        TextView tvBrandName = (EditText) holder.getView(R.id.tv_brand_name);
        TextView tvGoodsSn = (EditText) holder.getView(R.id.tv_goods_sn);
        TextView tvNumber = (EditText) holder.getView(R.id.tv_number);
        TextView tvDesc = (EditText) holder.getView(R.id.tv_desc);
        EditText tvUnit = (EditText) holder.getView(R.id.tv_unit);
        TextView tvPacketSpecifications = (EditText) holder.getView(R.id.tv_packet_specifications);
        TextView tvAbleQuotationNumbers = (EditText) holder.getView(R.id.tv_able_quotation_numbers);
        EditText etQuotationNumbers = holder.getView(R.id.et_quotation_numbers);
        // editable governs only the quantity field; the price field below is bound with edit true
        // in every case.
        etQuotationNumbers.setEnabled(editable);
        if (editable) {
            etQuotationNumbers.setTextColor(Color.parseColor("#333333"));
        } else {
            etQuotationNumbers.setTextColor(Color.parseColor("#666666"));
        }
        tvUnit.setText(quoteGoods.getPrice());
        // The tv_unit field carries the price, and its watcher writes edits into setPrice.
        bindTextWatcher(true, "price", tvUnit, quoteGoods);
        TextView tvNumberUnit = holder.getView(R.id.tv_number_unit);
        TextView tvNumberUnit2 = holder.getView(R.id.tv_number_unit_2);
        TextView tvNumberUnit3 = holder.getView(R.id.tv_number_unit_3);
        tvNumberUnit.setText(quoteGoods.getUnit());
        tvNumberUnit2.setText(quoteGoods.getUnit());
        tvNumberUnit3.setText(quoteGoods.getUnit());
        tvGoodsName.setText(quoteGoods.getGoods_name());
        tvBrandName.setText(quoteGoods.getBrand_name());
        tvGoodsSn.setText(quoteGoods.getGoods_sn());
        bindTextWatcher(editable, "quote_num", etQuotationNumbers, quoteGoods);
        tvNumber.setText(quoteGoods.getNumber());
        // The stored value is read before the watcher-bound field is set, because setText on the
        // next line runs afterTextChanged and overwrites the bean's quote_num with
        // defaultQuoteNum. Example with default "10": stored "" leaves the field and the bean at
        // "10"; stored "5" shows "10", then "5", and the bean ends at "5"; stored "10" needs no
        // second set.
        String storedQuoteNum = quoteGoods.getQuote_num();
        etQuotationNumbers.setText(defaultQuoteNum);
        if (!TextUtils.isEmpty(storedQuoteNum) && !storedQuoteNum.equals(defaultQuoteNum)) {
            etQuotationNumbers.setText(storedQuoteNum);
        }
        tvUnit.setText(quoteGoods.getPrice());
        tvDesc.setText(quoteGoods.getDesc());
        tvPacketSpecifications.setText(quoteGoods.getSku());
        tvAbleQuotationNumbers.setText(defaultQuoteNum);
        quotationEditBinding.itemMenuLayout.setSwipeEnable(false);
        quotationEditBinding.clView.setBackgroundResource(backgroundRadius);
        // The price view appears only when the list holds exactly one item.
        if (1 == getData2().size()) {
            holder.setVisible(R.id.tv_goods_price, true);
        } else {
            holder.setVisible(R.id.tv_goods_price, false);
        }
    }

    /**
     * Walks every item and adds price times quote_num only when both strings are non-empty, both
     * parse as doubles and CommonUtils.isGreaterThan accepts each against 0. A parse failure, such
     * as price "abc", is caught per item, so that item adds nothing and the loop goes on to the
     * rest. An empty list gives 0.0.
     */
    public final void calculateTotalPrice() {
        Double price;
        Double quoteNum;
        Double total = 0D;
        for (int i = 0; i < getData2().size(); i++) {
            QuoteBaseInfo.QuoteGoods goods = getData2().get(i);
            if (!TextUtils.isEmpty(goods.getPrice()) && !TextUtils.isEmpty(goods.getQuote_num())) {
                try {
                    price = Double.parseDouble(goods.getPrice());
                    quoteNum = Double.parseDouble(goods.getQuote_num());
                    if (CommonUtils.isGreaterThan(price, 0D) && CommonUtils.isGreaterThan(quoteNum, 0D)) {
                        total = total + CommonUtils.doubleMul(price, quoteNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Posted on every call, even when the sum is unchanged or 0.0.
        LiveEventBus.get("refresh_total_quote_price").post(total);
    }

    /**
     * Static entry point used by the watchers with the enclosing adapter instance.
     */
    public static void notifyTotalChanged(QuoteGoodsAdapter quoteGoodsAdapter) {
        quoteGoodsAdapter.calculateTotalPrice();
    }

}
