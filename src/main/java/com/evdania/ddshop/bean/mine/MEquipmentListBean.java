/*
 * A read-only page of equipment: data holds DataBean rows, page_title holds the heading and total
 * holds an int count, all filled reflectively since no setters exist.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MEquipmentListBean implements Serializable {
    private List<DataBean> data;
    private String page_title;
    /**
     * total is an int that reads 0 when absent, and nothing here ties it to data.size().
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public String getPage_title() {
        return page_title;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean implements Serializable {
        /**
         * DataBean mirrors the fields of EquipmentInfoBean and adds an int id; both ints read 0
         * when absent.
         */
        private int id;
        private int type;
        private String mechanical_type;
        private String desc;
        private String contact_person;
        private String telephone;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMechanical_type() {
            return mechanical_type;
        }

        public String getDesc() {
            return desc;
        }

        public String getContact_person() {
            return contact_person;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
