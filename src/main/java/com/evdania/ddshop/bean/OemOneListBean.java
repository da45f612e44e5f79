package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of type-1 OEM entries; the rows carry the same fields as the entry itself.
 */
public class OemOneListBean extends OemInfoBean implements Serializable {
    private List<OemOneListBean> data;
    private ResponseBean.Meta meta;
    private String page_title;

    public List<OemOneListBean> getData() {
        return data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }

    public String getPage_title() {
        return page_title;
    }
}
