/*
 * Holds a status flag, name, ranks and rank_status, plus a list of ListBean entries that each
 * carry a name, a rights string and a lastDate flag.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreVipBean implements Serializable {
    /**
     * Primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean status;
    private String name;
    private String ranks;
    private String rank_status;
    private List<ListBean> list;

    public boolean isStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getRanks() {
        return ranks;
    }

    public String getRank_status() {
        return rank_status;
    }

    /**
     * The only top-level setter, so rank_status can be changed after the bean is filled while the
     * other fields have no setter.
     */
    public void setRank_status(String rank_status) {
        this.rank_status = rank_status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String rights;
        private boolean lastDate;

        public String getName() {
            return name;
        }

        public String getRights() {
            return rights;
        }

        public boolean isLastDate() {
            return lastDate;
        }

        /**
         * lastDate can be set after the list is filled, letting a caller mark entries in place; it
         * defaults to false.
         */
        public void setLastDate(boolean lastDate) {
            this.lastDate = lastDate;
        }
    }
}
