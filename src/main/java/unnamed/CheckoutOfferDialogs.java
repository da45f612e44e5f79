/*
 * Keeps at most one checkout offer dialog shown under a fixed fragment tag and pushes coupon data
 * into it. showOfferDialog adds the dialog. findOfferDialog looks it up by that tag, and
 * dispatchOfferData updates a dialog only while it is the one registered under the tag.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.function.Supplier;

public abstract class CheckoutOfferDialogs {

    public static Fragment findOfferDialog(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag("checkout_offer_dialog");
    }

    public static void dispatchOfferData(
        FragmentManager fragmentManager,
        Fragment dialog,
        List selectedCoupons,
        List allCouponData
    ) {
        // Data is dropped for a dialog that is no longer the one under the tag, is being removed,
        // or has no view yet.
        if (dialog == null
            || dialog != findOfferDialog(fragmentManager)
            || dialog.isRemoving()
            || dialog.getView() == null) {
            return;
        }

        // Coupon selection dialogs get the selected list and bonus dialogs get the full data list;
        // any other dialog type is ignored.
        if (dialog instanceof CouponSelectFragment) {
            ((CouponSelectFragment) dialog).updateSelectedCoupons(selectedCoupons);
        } else if (dialog instanceof BonusCouponFragment) {
            ((BonusCouponFragment) dialog).setSelectedBonusIds(allCouponData);
        }
    }

    public static void showOfferDialog(
        FragmentManager fragmentManager,
        Supplier<DialogFragment> dialogFactory
    ) {
        // Nothing is shown after state is saved, when a fragment commit would throw, or when a
        // dialog already exists under the tag.
        if (fragmentManager.isStateSaved() || findOfferDialog(fragmentManager) != null) {
            return;
        }
        dialogFactory.get().showNow(fragmentManager, "checkout_offer_dialog");
    }
}
