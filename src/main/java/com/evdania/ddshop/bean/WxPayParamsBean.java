/*
 * The payment parameters are read as getData().getPayment(), and either level may be null when the
 * payload lacks it, so a caller must check both before starting a payment. The outer code and
 * message have only getters, while every payment field can also be set.
 */
package com.evdania.ddshop.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A pay request's answer with the WeChat pay parameters in data.payment. */
public class WxPayParamsBean implements Serializable {
    /**
     * A primitive int, so a missing key reads 0, and a real zero code cannot be told apart from an
     * absent one.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private PaymentBean payment;

        public PaymentBean getPayment() {
            return payment;
        }

        /**
         * Unlike the outer layers, every field here has a setter, so the parameters can be filled
         * or changed before they are passed on; timestamp is kept as a string.
         */
        public static class PaymentBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * package is a Java keyword, so the field is named packageX, and Gson maps the JSON
             * key package onto it; without this annotation the field would stay null.
             */
            @SerializedName("package")
            private String packageX;
            /**
             * Kept exactly as received; nothing here recomputes it when other fields are changed
             * through their setters.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
