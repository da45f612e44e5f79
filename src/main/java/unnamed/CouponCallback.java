package unnamed;

/** Told the result of buying a live-room coupon (CouponConfirmDialog.Builder.setCallback). */
public interface CouponCallback {
}
