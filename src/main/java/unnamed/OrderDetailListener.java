/*
 * Implements the recommend-click listener type while holding the OrderDetailActivity passed to its
 * constructor.
 */
package unnamed;

import com.evdania.ddshop.view.activity.order.OrderDetailActivity;

public final class OrderDetailListener implements OrderRecommendAdapter.OnRecommendClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailListener(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
