/*
 * Holds the fields of a demand form: title, phone, consignee, submitter name, description and a
 * time range. The outer fields have setters, but TimeBean has only getters, so code can read its
 * start and end yet they only arrive through reflection-based filling or deserialization.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class DemandCreateBean implements Serializable {
    private String title;
    private String phone;
    /**
     * time is null when absent, so getTime().getStart() needs a null check on the outer object
     * first.
     */
    private TimeBean time;
    private String consignee;
    private String submit_name;
    private String desc;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public TimeBean getTime() { return time; }
    public void setTime(TimeBean time) { this.time = time; }
    public String getConsignee() { return consignee; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public String getSubmit_name() { return submit_name; }
    public void setSubmit_name(String submit_name) { this.submit_name = submit_name; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    /** The delivery window the picker allows, as timestamps. */
    public static class TimeBean implements Serializable {
        /**
         * start and end are strings; nothing here parses them or checks that start comes before
         * end.
         */
        private String start;
        private String end;
        public String getStart() { return start; }
        public String getEnd() { return end; }
    }
}
