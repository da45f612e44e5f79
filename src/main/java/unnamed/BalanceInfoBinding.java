/*
 * Abstract holder of the included title bar binding and six text views of a balance payment detail
 * screen. The subclass constructor hands each one in, and final fields keep them fixed afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class BalanceInfoBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters map to fields one for one, so a subclass must pass header, company, money, pay,
     * pay way, remark and time in this sequence.
     */
    public BalanceInfoBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            TextView tvCompany,
            TextView tvMoney,
            TextView tvPay,
            TextView tvPayWay,
            TextView tvRemark,
            TextView tvTime) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.tvCompany = tvCompany;
        this.tvMoney = tvMoney;
        this.tvPay = tvPay;
        this.tvPayWay = tvPayWay;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }
}
