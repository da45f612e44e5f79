/*
 * Groups data for a promotion user page: top-level Strings enter, withdraw and promote_alias, plus
 * five nested holders for user info, link sets, equity data and promotion figures. Every class
 * here has getters only, with no setters or value constructors, so nothing in this file fills the
 * fields; each getter returns its field as stored, which is null for objects and Strings and false
 * for booleans until something else sets it. Callers reach nested values in two steps, such as
 * getPromoteInfo().getAmount(), and must handle a null holder at the first step.
 */
package com.evdania.ddshop.bean.promote;

import java.io.Serializable;
import java.util.List;

public class PromoteUcenterBean implements Serializable {
    private String enter;
    private UserInfoBean userInfo;
    private MyBean my;
    private ShopBean shop;
    private EquityBean equity;
    private String withdraw;
    private String promote_alias;
    private PromoteInfoBean promoteInfo;

    public String getEnter() {
        return enter;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public MyBean getMy() {
        return my;
    }

    public ShopBean getShop() {
        return shop;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    public PromoteInfoBean getPromoteInfo() {
        return promoteInfo;
    }

    /**
     * Equity data: is_numb and share_url, both read-only text.
     */
    public static class EquityBean implements Serializable {
        private String is_numb;
        private String share_url;

        public String getIs_numb() {
            return is_numb;
        }

        public String getShare_url() {
            return share_url;
        }
    }

    /**
     * Two link Strings, seller_url and equity_url, read only.
     */
    public static class MyBean implements Serializable {
        private String seller_url;
        private String equity_url;

        public String getSeller_url() {
            return seller_url;
        }

        public String getEquity_url() {
            return equity_url;
        }
    }

    /**
     * Promotion figures: two booleans plus money and status values held as Strings, so amounts
     * such as frozen_money or benefit are never parsed or totalled here.
     */
    public static class PromoteInfoBean implements Serializable {
        /**
         * expired and due are separate primitives that default to false and are not kept
         * consistent with each other or with promote_status.
         */
        private boolean expired;
        private boolean due;
        private String amount;
        private String today_eval_benefit;
        private String frozen_money;
        private String eval_benefit;
        private String benefit;
        private String promote_status;
        private String check_status;

        public boolean isExpired() {
            return expired;
        }

        public boolean isDue() {
            return due;
        }

        public String getAmount() {
            return amount;
        }

        public String getToday_eval_benefit() {
            return today_eval_benefit;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public String getEval_benefit() {
            return eval_benefit;
        }

        public String getBenefit() {
            return benefit;
        }

        public String getPromote_status() {
            return promote_status;
        }

        public String getCheck_status() {
            return check_status;
        }
    }

    /**
     * Three URL Strings, treasure_url, pushorder_url and shop_url, read only.
     */
    public static class ShopBean implements Serializable {
        private String treasure_url;
        private String pushorder_url;
        private String shop_url;

        public String getTreasure_url() {
            return treasure_url;
        }

        public String getPushorder_url() {
            return pushorder_url;
        }

        public String getShop_url() {
            return shop_url;
        }
    }

    /**
     * portrait and user_name as text; portrait comes back as stored, with no URL check.
     */
    public static class UserInfoBean implements Serializable {
        private String portrait;
        private String user_name;

        public String getPortrait() {
            return portrait;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
