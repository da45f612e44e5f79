/*
 * One read-only points record: a change description, a time and pay_points, all Strings with
 * getters only, so they are filled reflectively.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class DooDooBean implements Serializable {
    private String change_desc;
    private String time;
    private String pay_points;

    public String getChange_desc() {
        return change_desc;
    }

    public String getTime() {
        return time;
    }

    public String getPay_points() {
        return pay_points;
    }
}
