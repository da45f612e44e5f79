/*
 * Fragment that only overrides the layout id, pointing its base class at the coupon layout.
 */
package unnamed;

public class CouponFragment extends BaseActivityFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }
}
