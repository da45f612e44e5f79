/*
 * Read-only holder for a discount summary plus a list of payment entries, each entry carrying
 * names, an icon, a balance and two flags with matching description strings. Nothing in these
 * classes assigns any field, so values arrive only through reflection or Java deserialization;
 * otherwise references stay null and flags stay false.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MyAssetsDataBean implements Serializable {
    private DiscountDataBean discount_data;
    private List<PaymentDataBean> payment_data;

    public DiscountDataBean getDiscount_data() {
        return discount_data;
    }

    public List<PaymentDataBean> getPayment_data() {
        return payment_data;
    }

    /**
     * Nested types implement Serializable because default Java serialization writes the whole
     * object graph and throws NotSerializableException on any non-transient field whose object
     * does not.
     */
    public static class PaymentDataBean implements Serializable {
        private boolean is_can_jump;
        private String payment_code;
        private String icon;
        private String payment_name;
        private String not_can_jump_desc;
        private boolean is_open;
        /**
         * balance is kept as a String, so no rounding or parsing happens here; callers that do
         * arithmetic must parse it and handle null.
         */
        private String balance;
        private String not_is_open_desc;

        public boolean isIs_can_jump() {
            return is_can_jump;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public String getIcon() {
            return icon;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getNot_can_jump_desc() {
            return not_can_jump_desc;
        }

        public boolean isIs_open() {
            return is_open;
        }

        public String getBalance() {
            return balance;
        }

        public String getNot_is_open_desc() {
            return not_is_open_desc;
        }
    }

    /**
     * All four values are Strings passed through unchanged; a missing value reads as null, not
     * zero.
     */
    public static class DiscountDataBean implements Serializable {
        private String bonus;
        private String coupon;
        private String pay_points;
        private String integral;

        public String getBonus() {
            return bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getPay_points() {
            return pay_points;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
