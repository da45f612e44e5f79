/*
 * Picks which follow-up action a success screen offers from signing flags and string flags. The
 * contract check comes first, then payment and delivery state, then the continue-pay and delivery
 * display codes.
 */
package com.evdania.ddshop.util;

public final class SuccessActionPolicy {
    private SuccessActionPolicy() {
    }

    public enum Action {
        CONTRACT,
        CONTINUE_PAY,
        APPLY_DELIVERY,
        VIEW_ONLY,
        DEFAULT
    }

    /**
     * Case-sensitive match on "true" or "1"; null and any other text count as false.
     */
    private static boolean isTrue(String value) {
        return "true".equals(value) || "1".equals(value);
    }

    public static boolean shouldShowContract(boolean isRequireSign, boolean isSignContract) {
        return isRequireSign && isSignContract;
    }

    public static Action resolve(boolean isRequireSign,
                                 boolean isSignContract,
                                 String isPay,
                                 String isDelivery,
                                 String isShowContinuePay,
                                 String isShowDelivery) {
        if (shouldShowContract(isRequireSign, isSignContract)) {
            return Action.CONTRACT;
        }

        if (isTrue(isPay) || !isTrue(isDelivery)) {
            return Action.DEFAULT;
        }

        if (isTrue(isShowContinuePay)) {
            return Action.CONTINUE_PAY;
        }

        // Example: isPay "0", isDelivery "1", isShowContinuePay "false" and isShowDelivery "2"
        // pass every earlier check and yield APPLY_DELIVERY. Codes other than "2" or "0" fall
        // through to DEFAULT.
        if ("2".equals(isShowDelivery)) {
            return Action.APPLY_DELIVERY;
        }

        if ("0".equals(isShowDelivery)) {
            return Action.VIEW_ONLY;
        }

        return Action.DEFAULT;
    }
}
