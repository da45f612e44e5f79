package unnamed;

import java.io.Serializable;

/** A live-room coupon activity's detail (couponAct/show); the confirm dialog loads its own data by id. */
public class CouponDetailBean implements Serializable {
}
