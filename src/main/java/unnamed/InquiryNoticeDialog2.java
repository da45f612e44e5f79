/*
 * Dialog fragment that shows a purchase inquiry's quote result from a QuoteNotifyBean. Builder
 * puts the bean, cancelable state and window flag on a new instance and also stores the bean as a
 * serializable argument. initData binds the layout, wires both buttons to dismiss and calls
 * bindNotice, which picks the title from the status and fills a list of label and value rows for
 * InquiryNoticeAdapter. onActivityCreated stretches the window to full screen with a transparent
 * background, but only when windowFlag is non-zero.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryNoticeDialog2 extends BaseDialogFragment2 {

    /**
     * Set from the base class's viewBinding in initData; bindNotice uses it, so it must not be
     * called before initData.
     */
    InquiryNoticeDialogBinding binding;
    private int gravity = Gravity.CENTER;
    /**
     * Zero, the Builder default, leaves the window untouched in onActivityCreated; any other value
     * applies the transparent full-screen setup.
     */
    private int windowFlag = 0;
    QuoteNotifyBean bean;
    InquiryNoticeAdapter adapter;
    /**
     * bindNotice appends to this list without clearing it, so calling it again on the same
     * instance adds the rows a second time.
     */
    List<InquiryNoticeDialogInfoBean>items =new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_inquiry_norice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding =(InquiryNoticeDialogBinding) viewBinding;
        binding.stvBtnSure.setOnClickListener(this::onSureClick);
        binding.ivCloseDialog.setOnClickListener(this::onCloseClick);
        // A dialog the system recreates reads bean back from the arguments build() set.
        if (bean == null) bean = (QuoteNotifyBean) getArguments().getSerializable("bean");
        bindNotice(bean);

    }

    public final void bindNotice(QuoteNotifyBean bean) {
        if(bean == null){
            return;
        }
        // Status "1" gives the red award-result title and "2" the yellow non-award title; any
        // other value keeps the layout's own title.
        if("1".equals(bean.getStatus())){
            binding.tvTite.setBackgroundResource(DrawableIds2.icon_bg_red_inquiry_notice);
            binding.tvTite.setText(" - 中标结果通知 - ");
        }else if("2".equals(bean.getStatus())){
            binding.tvTite.setBackgroundResource(DrawableIds2.icon_bg_yellow_inquiry_notice);
            binding.tvTite.setText(" - 未中标结果通知 - ");
        }

        // The adapter is set before any rows are added, and notifyDataSetChanged at the end shows
        // the complete list.
        adapter = new InquiryNoticeAdapter(items, getActivity());
        binding.recyclerviewInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewInfo.setAdapter(adapter);

        // Each row is added only for a non-empty value, null included, so missing data removes the
        // row instead of showing a blank one.
        if(!TextUtils.isEmpty(bean.getCheck_time())) {
            items.add(new InquiryNoticeDialogInfoBean("通知时间： ", bean.getCheck_time()));
        }


        if(!TextUtils.isEmpty(bean.getTitle())) {
            items.add(new InquiryNoticeDialogInfoBean("求购标题： ", bean.getTitle()));
        }
        if(!TextUtils.isEmpty(bean.getInquiry_sn())) {
            items.add(new InquiryNoticeDialogInfoBean("求购编号： ", bean.getInquiry_sn()));
        }
        if(!TextUtils.isEmpty(bean.getInquiry_com_name())) {
            items.add(new InquiryNoticeDialogInfoBean("采 购 方： ", bean.getInquiry_com_name()));
        }

        // Status "2" lists the supplier, quote amount and refusal reason. Every other status, "1"
        // included, lists the winner and the winning amount in red; a total of "1500" shows as
        // "1500元".
        if("2".equals(bean.getStatus())) {
            if (!TextUtils.isEmpty(bean.getQuote_com_name())) {
                items.add(new InquiryNoticeDialogInfoBean("供 应 商： ", bean.getQuote_com_name()));
            }
            if(!TextUtils.isEmpty(bean.getTotal())) {
                items.add(new InquiryNoticeDialogInfoBean("报价金额： ", bean.getTotal() + "元"));
            }
            if(!TextUtils.isEmpty(bean.getFail_cause())) {
                items.add(new InquiryNoticeDialogInfoBean("拒绝理由： ", bean.getFail_cause()));
            }
        }else{
            if (!TextUtils.isEmpty(bean.getQuote_com_name())) {
                items.add(new InquiryNoticeDialogInfoBean("中 标 方： ", bean.getQuote_com_name()));
            }
            if(!TextUtils.isEmpty(bean.getTotal())) {
                items.add(new InquiryNoticeDialogInfoBean("中标金额： ", bean.getTotal() + "元",0, Color.parseColor("#f71111")));
            }
        }



        adapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (windowFlag != 0) {
            Dialog dialog = getDialog();

            if (dialog != null) {
                Window window = dialog.getWindow();

                if (window != null) {
                    window.setBackgroundDrawableResource(ColorIds.transparent);
                    window.setDimAmount(getDimAmount());
                    window.getAttributes().gravity = Gravity.CENTER;
                    // The window covers the whole screen.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    private void onSureClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static final class Builder {

        private int gravity = Gravity.CENTER;
        private boolean cancelable;
        private int windowFlag = 0;
        QuoteNotifyBean bean;
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWindowFlag(int windowFlag) {
            this.windowFlag = windowFlag;
            return this;
        }

        public Builder setBean(QuoteNotifyBean bean) {
            this.bean = bean;
            return this;
        }

        /**
         * The field serves the first display. The argument copy is what a recreated instance
         * reads, since the system recreates it with the no-argument constructor and the field
         * starts null.
         */
        public InquiryNoticeDialog2 build() {
            InquiryNoticeDialog2  fragment = new InquiryNoticeDialog2();
            fragment.gravity = gravity;
            fragment.windowFlag = windowFlag;
            fragment.bean = bean;
            Bundle arguments = new Bundle();
            arguments.putSerializable("bean", bean);
            fragment.setArguments(arguments);
            // cancelable defaults to false, so back and outside touches do not cancel the dialog
            // unless setCancelable(true) was called.
            fragment.setCancelable(cancelable);

            return fragment;
        }
    }
}
