/*
 * Lets the refund-history layout reuse MyRewardBinding's fields. The constructor takes
 * refreshLayout before recyclerView and hands both to the superclass with recyclerView first.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of layout activity_refund_history_list: the same views as MyRewardBinding's layout.
 */
public abstract class RefundHistoryBinding extends MyRewardBinding {
    public RefundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, headerLayout, recyclerView, refreshLayout);
    }
}
