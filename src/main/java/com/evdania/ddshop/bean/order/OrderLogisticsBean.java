/*
 * Holds a page of shipments: a list of DataBean entries and a hasMorePages flag that tells whether
 * further pages exist. Each DataBean carries the fields for both kinds of shipment at once, and
 * its type tells a reader which of those fields to use. DataBean and InfoBean offer getters only,
 * so nothing in these classes assigns their fields.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsBean implements Serializable {
    private List<DataBean> data;
    /**
     * hasMorePages reads false unless it is set, which looks the same as being on the last page.
     */
    private boolean hasMorePages;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public boolean isHasMorePages() { return hasMorePages; }
    public void setHasMorePages(boolean hasMorePages) { this.hasMorePages = hasMorePages; }

    /** One shipment: type 0 an express parcel (company, number, latest trace), type 1 a delivery by truck or ship. */
    public static class DataBean implements Serializable {
        /**
         * type is an int, so a value other than 0 or 1 is not rejected here, and an unset type
         * reads 0.
         */
        private int type;
        private String m_url;
        private String ship_company;
        private String ship_sn;
        /**
         * info is an InfoBean holding a context string and a time string, and it may be null.
         */
        private InfoBean info;
        private String number;
        private String unit;
        private String ship_type;
        private String license_plate_number;
        private String driver_name;
        private String driver_phone;
        private String note;
        private String cargo_ship_name;
        private String ship_code;
        private String case_number;
        public int getType() { return type; }
        public String getM_url() { return m_url; }
        public String getShip_company() { return ship_company; }
        public String getShip_sn() { return ship_sn; }
        public InfoBean getInfo() { return info; }
        public String getNumber() { return number; }
        public String getUnit() { return unit; }
        public String getShip_type() { return ship_type; }
        public String getLicense_plate_number() { return license_plate_number; }
        public String getDriver_name() { return driver_name; }
        public String getDriver_phone() { return driver_phone; }
        public String getNote() { return note; }
        public String getCargo_ship_name() { return cargo_ship_name; }
        public String getShip_code() { return ship_code; }
        public String getCase_number() { return case_number; }
    }

    public static class InfoBean implements Serializable {
        private String context;
        private String time;
        public String getContext() { return context; }
        public String getTime() { return time; }
    }
}
