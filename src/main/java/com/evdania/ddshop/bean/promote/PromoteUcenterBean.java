package com.evdania.ddshop.bean.promote;

import java.io.Serializable;

/**
 * 分销中心 (promote/ucenter)
 */
public class PromoteUcenterBean implements Serializable {
    private PromoteInfoBean promoteInfo;
    private String enter;
    private EquityBean equity;
    private MyBean my;
    private String promote_alias;
    private ShopBean shop;
    private UserInfoBean userInfo;
    private String withdraw;

    public PromoteInfoBean getPromoteInfo() {
        return promoteInfo;
    }

    public String getEnter() {
        return enter;
    }

    public EquityBean getEquity() {
        return equity;
    }

    public MyBean getMy() {
        return my;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public static class PromoteInfoBean implements Serializable {
        private String amount;
        private String benefit;
        private boolean due;
        private String eval_benefit;
        private boolean expired;
        private String frozen_money;
        private String today_eval_benefit;
        private String check_status;
        private String promote_status;

        public String getAmount() {
            return amount;
        }

        public String getBenefit() {
            return benefit;
        }

        public boolean isDue() {
            return due;
        }

        public String getEval_benefit() {
            return eval_benefit;
        }

        public boolean isExpired() {
            return expired;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public String getToday_eval_benefit() {
            return today_eval_benefit;
        }

        public String getCheck_status() {
            return check_status;
        }

        public String getPromote_status() {
            return promote_status;
        }
    }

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

    public static class MyBean implements Serializable {
        private String equity_url;
        private String seller_url;

        public String getEquity_url() {
            return equity_url;
        }

        public String getSeller_url() {
            return seller_url;
        }
    }

    public static class ShopBean implements Serializable {
        private String pushorder_url;
        private String shop_url;
        private String treasure_url;

        public String getPushorder_url() {
            return pushorder_url;
        }

        public String getShop_url() {
            return shop_url;
        }

        public String getTreasure_url() {
            return treasure_url;
        }
    }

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
