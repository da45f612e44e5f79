/*
 * One page of entries as a list of OemInfoBean rows, with a ResponseBean.Meta and a page title,
 * all read-only. Unlike OemOneListBean, it does not extend OemInfoBean itself.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

public class OemTwoListBean implements Serializable {
    private List<OemInfoBean> data;
    private ResponseBean.Meta meta;
    private String page_title;

    public List<OemInfoBean> getData() {
        return data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }

    public String getPage_title() {
        return page_title;
    }
}
