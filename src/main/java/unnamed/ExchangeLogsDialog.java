/*
 * Dialog listing the return and exchange logs of one ExchangeOrderBean. Tapping a log's operation
 * view opens that order's detail screen and closes the dialog. The builder sets the order,
 * cancelability and gravity, and also stores the order in the arguments. onActivityCreated sizes
 * and styles the window, then runs initViews, which fills the list, and bindListeners, which wires
 * the close icon.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;

/**
 * 退换货记录弹窗
 */

public class ExchangeLogsDialog extends BaseDialogFragment2 {

    /**
     * Assigned in initViews from the base class's viewBinding, and null before that runs.
     */
    public ExchangeLogsLayoutBinding binding;
    public ExchangeLogsAdapter logsAdapter;
    public ExchangeOrderBean exchangeOrder;
    public int gravity = Gravity.CENTER;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exchange_logs;
    }

    public void bindListeners(Bundle savedInstanceState) {
        // The close icon simply dismisses the dialog, whatever cancelability the builder set.
        binding.ivCloseLogs.setOnClickListener(this::onCloseClicked);
    }

    public void initViews(Bundle savedInstanceState) {
        // exchangeOrder must be set before this runs, or getLogs() throws. build() copies it from
        // the builder, which leaves it null unless setExchangeOrder was called; a dialog the system
        // recreates reads it back from the arguments build() set.
        if (exchangeOrder == null) exchangeOrder = (ExchangeOrderBean) getArguments().getSerializable("exchangeOrder");
        binding = (ExchangeLogsLayoutBinding) viewBinding;
        logsAdapter = new ExchangeLogsAdapter(exchangeOrder.getLogs());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(logsAdapter);
        // Only taps on tv_order_operation inside a row reach onLogItemClicked; no row-level click
        // listener is set here.
        logsAdapter.addChildClickViewIds(ViewIds4.tv_order_operation);
        logsAdapter.setOnItemChildClickListener(this::onLogItemClicked);
    }

    private void onLogItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because the adapter was built from exchangeOrder.getLogs(); the order id
        // is passed as the extra order_id.
        ExchangeOrderBean.LogsDataBean logsData = (ExchangeOrderBean.LogsDataBean) adapter.getData().get(position);
        getContext().startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("order_id", logsData.getOrder_id()));
        // Closes the dialog once the detail screen has been requested.
        dismiss();
    }

    /**
     * 此方法在 Activity 创建后调用
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the inherited fragmentManager with this dialog's child fragment manager.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                //设置背景透明
                window.setBackgroundDrawableResource(ColorRes3.transparent);
                //设置背景变暗程度
                window.setDimAmount(getDimAmount());
                //设置dialog位置
                window.getAttributes().gravity = Gravity.CENTER;
                //设置dialog的大小尺寸
                window.setLayout(ScreenUtil.dip2px(262.0F), ScreenUtil.dip2px(250.0F));
            }
        }
        // The order matters: initViews is the only place that assigns binding, and bindListeners
        // dereferences it.
        initViews(savedInstanceState);
        bindListeners(savedInstanceState);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Collects options before build creates the dialog. The defaults are center gravity, not
     * cancelable and no order.
     */
    public static class ExchangeLogsDialogBuilder {

        public int gravity = Gravity.CENTER;
        public ExchangeOrderBean exchangeOrder;
        // 是否可以取消
        public boolean cancelable;

        public ExchangeLogsDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ExchangeLogsDialogBuilder setExchangeOrder(ExchangeOrderBean exchangeOrder) {
            this.exchangeOrder = exchangeOrder;
            return this;
        }

        public ExchangeLogsDialog build() {
            ExchangeLogsDialog dialog = new ExchangeLogsDialog();
            dialog.gravity = gravity;
            dialog.exchangeOrder = exchangeOrder;
            Bundle arguments = new Bundle();
            // Storing the order in the arguments lets a recreated dialog read it back, so
            // ExchangeOrderBean must be Serializable.
            arguments.putSerializable("exchangeOrder", exchangeOrder);
            dialog.setArguments(arguments);
            // Passed to DialogFragment.setCancelable, so false prevents dismissing with the back
            // key or an outside tap.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
