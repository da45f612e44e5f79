package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** A title and value row of the bulk goods facts (total, minimum, limit, deposit). */
public class JiCaiDetailsItemMsgBean implements Serializable {
    private String title;
    private String msg;
    public JiCaiDetailsItemMsgBean(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
