package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** The placed bulk order's result page (order/jicai/doneSuccess). */
public class JiCaiDownSuccessBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
