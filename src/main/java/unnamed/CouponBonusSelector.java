/*
 * Builds the coupon and bonus parameters for a price calculation request and keeps the flags it
 * chose so the reply can be checked. build uses source to decide which ID list comes from the new
 * selection and strips blank IDs. It then decides whether coupons or bonuses must be refreshed,
 * writes six string entries into the caller's map and returns a selector holding the same values.
 * isPriceComplete later reads those flags to decide which parts of the returned price bean must be
 * present.
 */
package unnamed;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CouponBonusSelector {
    public final List bonusIds;
    public final List couponIds;
    public final boolean updateBonus;
    public final boolean updateCoupons;
    public final boolean useRecommend;

    public CouponBonusSelector(boolean updateCoupons, boolean updateBonus, boolean useRecommend, List couponIds, List bonusIds) {
        this.updateCoupons = updateCoupons;
        this.updateBonus = updateBonus;
        this.useRecommend = useRecommend;
        this.couponIds = couponIds;
        this.bonusIds = bonusIds;
    }

    /**
     * Example: source "coupon", selectedIds [c1, ""], currentBonusIds [b9], and a bonusList whose
     * b9 entry has canUse 0. This gives couponIds [c1] and bonusIds [b9], and
     * developerBonusSelection is true. So update_bonus is "1", coupon_id is "c1" and bonus_id is
     * "". update_coupons stays "0" unless it is forced or a recommend mode is set.
     */
    public static CouponBonusSelector build(Map params, String source, List selectedIds, List currentCouponIds, List currentBonusIds, boolean hasExistingCoupons, String recommendMode, boolean forceUpdateCoupons, List bonusList) {
        boolean couponSource = "coupon".equals(source);
        boolean bonusSource = "bonus".equals(source);
        List couponIds = nonEmptyStrings(couponSource ? selectedIds : currentCouponIds);
        List bonusIds = nonEmptyStrings(bonusSource ? selectedIds : currentBonusIds);
        boolean developerBonusSelection = (couponSource || bonusSource) && hasExcludedBonus(bonusIds, bonusList);
        boolean useCouponRecommend = "use_coupon_recommend".equals(recommendMode);
        boolean useBonusRecommend = "use_bonus_recommend".equals(recommendMode);
        boolean recommendSelection = useCouponRecommend || useBonusRecommend;
        // Either recommend mode refreshes both lists. Otherwise, a bonus-side change refreshes
        // coupons when it picked an unusable bonus, or when it cleared all bonuses while coupons
        // exist.
        boolean updateCoupons = forceUpdateCoupons || recommendSelection || (bonusSource && (developerBonusSelection || (bonusIds.isEmpty() && hasExistingCoupons)));
        // An empty bonusList alone is enough to force a bonus refresh.
        boolean updateBonus = bonusList.isEmpty() || recommendSelection || (couponSource && (developerBonusSelection || couponIds.isEmpty()));
        // When the changed side holds an unusable bonus, the other side's ID string is sent empty
        // instead of joined.
        params.put("coupon_id", (!bonusSource || !developerBonusSelection) ? TextUtils.join(",", couponIds) : "");
        params.put("bonus_id", (!couponSource || !developerBonusSelection) ? TextUtils.join(",", bonusIds) : "");
        params.put("use_coupon_recommend", useCouponRecommend ? "1" : "0");
        params.put("use_bonus_recommend", useBonusRecommend ? "1" : "0");
        params.put("update_coupons", updateCoupons ? "1" : "0");
        params.put("update_bonus", updateBonus ? "1" : "0");
        return new CouponBonusSelector(updateCoupons, updateBonus, recommendSelection, couponIds, bonusIds);
    }

    /**
     * Returns true as soon as one selected ID matches a non-null entry whose canUse is anything
     * but 1; an empty selection returns false without scanning.
     */
    public static boolean hasExcludedBonus(List bonusIds, List bonusList) {
        if (bonusIds.isEmpty()) {
            return false;
        }
        Set ids = new HashSet(bonusIds);
        Iterator<GoodsOrderCheckoutDirectBean.BonusListBean> items = bonusList.iterator();
        while (items.hasNext()) {
            GoodsOrderCheckoutDirectBean.BonusListBean bonus = items.next();
            if (bonus != null && bonus.getCanUse() != 1 && ids.contains(bonus.getBonusId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null input yields the shared immutable empty list, so callers must not add to the result.
     * Otherwise null and empty strings are dropped and order is kept; a non-String element throws
     * ClassCastException.
     */
    public static List nonEmptyStrings(List values) {
        if (values == null) {
            return Collections.EMPTY_LIST;
        }
        List result = new ArrayList(values.size());
        for (String value : (List<String>) values) {
            if (!TextUtils.isEmpty(value)) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Fails on a missing bean, total or integral, or an empty total string. It then requires the
     * bonus fields when usesCoupon holds and the coupon fields when usesBonus holds.
     */
    public boolean isPriceComplete(String source, GoodsOrderCalculatePriceBean bean) {
        if (bean == null || bean.getTotal() == null || bean.getIntegral() == null || TextUtils.isEmpty(bean.getTotal().getTotal())) {
            return false;
        }
        if (usesCoupon(source) && (bean.getBonus_id() == null || bean.getBonusList() == null || bean.getCannotUseBonusList() == null)) {
            return false;
        }
        if (!usesBonus(source) || (bean.getCoupon_id() != null && bean.getCouponsList() != null && bean.getCannotUseCouponList() != null)) {
            return true;
        }
        return false;
    }

    /**
     * True when a recommend mode was sent, or when a coupon change also asked for a bonus refresh;
     * in either case isPriceComplete demands the bonus data.
     */
    public boolean usesCoupon(String source) {
        return this.useRecommend || ("coupon".equals(source) && this.updateBonus);
    }

    /**
     * The mirror case: a recommend mode, or a bonus change that asked for a coupon refresh, makes
     * the coupon data required.
     */
    public boolean usesBonus(String source) {
        return this.useRecommend || ("bonus".equals(source) && this.updateCoupons);
    }
}
