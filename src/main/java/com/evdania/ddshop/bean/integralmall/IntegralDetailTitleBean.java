/*
 * Pairs a title string with an int flag. The flag reads 0 until set, and nothing here assigns
 * meaning to its values.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralDetailTitleBean implements Serializable {
    private String title;
    private int flag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
