/*
 * Dialog that shows the outcome of a quote on an inquiry: a title styled by status and a list of
 * label and value rows. Builder collects options and a quote object, writes them onto a new dialog
 * through the static setters and also stores the quote in the arguments bundle. initData casts the
 * view binding, recovers the quote when the field is empty, wires the two buttons, styles the
 * title and fills dataList before notifying the adapter. onActivityCreated applies window styling
 * only when style is nonzero.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class InquiryNoticeDialog extends BaseDialogFragment2 {
    /**
     * Set in initData from the base class's viewBinding and null until then.
     */
    public InquiryNoticeDialogBinding binding;

    public int gravity = Gravity.CENTER;
    /**
     * 0 leaves the window as the base sets it; any other value triggers the styling in
     * onActivityCreated.
     */
    public int style = 0;
    /**
     * Rows are appended in the order that the checks in initData run.
     */
    public List<InquiryNoticeDialogInfoBean> dataList = new ArrayList<>();
    public InquiryNoticeAdapter adapter;
    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_inquiry_norice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (InquiryNoticeDialogBinding) viewBinding;
        // A dialog the system recreates reads quoteInfo back from the arguments build() set.
        if (quoteInfo == null) quoteInfo = (QuoteDetailsBean.QuoteInfoDTO) getArguments().getSerializable("quoteInfo");
        // With no quote, no listeners, adapter or rows are set up.
        if (quoteInfo == null){
            return;
        }
        binding.stvBtnSure.setOnClickListener(view -> onSureClick(view));
        binding.ivCloseDialog.setOnClickListener(view -> onCloseClick(view));

        // Any status other than 1 or 2 keeps the title as the layout defines it.
        if ("1".equals(quoteInfo.getStatus())) {//成功
            binding.tvTite.setBackgroundResource(DrawableIds2.icon_bg_red_inquiry_notice);
            binding.tvTite.setText(" - 中标结果通知 - ");
        } else if ("2".equals(quoteInfo.getStatus())) {//失败
            binding.tvTite.setBackgroundResource(DrawableIds2.icon_bg_yellow_inquiry_notice);
            binding.tvTite.setText(" - 未中标结果通知 - ");
        }

        // The adapter gets dataList while it is still empty. The notifyDataSetChanged call after
        // the rows are added is what makes them appear.
        adapter = new InquiryNoticeAdapter(dataList, getActivity());
        binding.recyclerviewInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewInfo.setAdapter(adapter);
        if (quoteInfo != null) {
            // Each row is added only when its text is non-empty, so the list can have fewer rows
            // than checks. Example: status 1 with only a check time and a total of 500 gives two
            // rows, the time and 500元.
            if (!TextUtils.isEmpty(quoteInfo.getCheck_time())) {
                dataList.add(new InquiryNoticeDialogInfoBean("通知时间： ", quoteInfo.getCheck_time()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getTitle())) {
                dataList.add(new InquiryNoticeDialogInfoBean("求购标题： ", quoteInfo.getTitle()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getInquiry_sn())) {
                dataList.add(new InquiryNoticeDialogInfoBean("求购编号： ", quoteInfo.getInquiry_sn()));
            }
            if (!TextUtils.isEmpty(quoteInfo.getBuy_com())) {
                dataList.add(new InquiryNoticeDialogInfoBean("采 购 方： ", quoteInfo.getBuy_com()));
            }
            // Status 2 lists supplier, quoted amount and reason. Every other status, including 1,
            // lists the winner and amount instead.
            if ("2".equals(quoteInfo.getStatus())) {
                if (!TextUtils.isEmpty(quoteInfo.getSell_com())) {
                    dataList.add(new InquiryNoticeDialogInfoBean("供 应 商： ", quoteInfo.getSell_com()));
                }
                if (!TextUtils.isEmpty(quoteInfo.getTotal())) {
                    dataList.add(new InquiryNoticeDialogInfoBean("报价金额： ", quoteInfo.getTotal() + "元"));
                }
                if (!TextUtils.isEmpty(quoteInfo.getFail_cause())) {
                    dataList.add(new InquiryNoticeDialogInfoBean("拒绝理由： ", quoteInfo.getFail_cause()));
                }
            } else {
                if (!TextUtils.isEmpty(quoteInfo.getSell_com())) {
                    dataList.add(new InquiryNoticeDialogInfoBean("中 标 方： ", quoteInfo.getSell_com()));
                }
                if (!TextUtils.isEmpty(quoteInfo.getTotal())) {
                    // Only this row uses the four-argument constructor, passing 0 and the colour
                    // parsed from #f71111.
                    dataList.add(new InquiryNoticeDialogInfoBean("中标金额： ", quoteInfo.getTotal() + "元", 0, Color.parseColor("#f71111")));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the window a transparent background, the base class's dim amount and a full-screen
        // size.
        if (style != 0) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(ColorRes3.transparent);
                    window.setDimAmount(getDimAmount());
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.gravity = Gravity.CENTER;
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    /**
     * Collects settings. Gravity has no setter, so it stays Gravity.CENTER.
     */
    public static class Builder {
        public int gravity = Gravity.CENTER;
        public int style = 0;
        public boolean cancelable;
        public QuoteDetailsBean.QuoteInfoDTO quoteInfo;

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
            this.quoteInfo = quoteInfo;
            return this;
        }

        public InquiryNoticeDialog build() {
            InquiryNoticeDialog dialog = new InquiryNoticeDialog();
            InquiryNoticeDialog.setGravity(dialog, gravity);
            InquiryNoticeDialog.setStyle(dialog, style);
            InquiryNoticeDialog.setQuoteInfo(dialog, quoteInfo);
            // A freshly built dialog uses the field copy; the bundle copy is the fallback that
            // initData reads.
            Bundle arguments = new Bundle();
            arguments.putSerializable("quoteInfo", quoteInfo);
            dialog.setArguments(arguments);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * These static setters write the fields directly, and build calls them before returning the
     * dialog.
     */
    public static void setGravity(InquiryNoticeDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setStyle(InquiryNoticeDialog dialog, int style) {
        dialog.style = style;
    }

    public static void setQuoteInfo(InquiryNoticeDialog dialog, QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
        dialog.quoteInfo = quoteInfo;
    }
}
