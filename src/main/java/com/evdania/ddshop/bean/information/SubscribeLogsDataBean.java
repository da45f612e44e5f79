/*
 * Wraps a list of log rows with its ResponseBean.Meta paging data; both are read-only and null
 * when not set.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.net.ResponseBean;
import java.io.Serializable;
import java.util.List;

public class SubscribeLogsDataBean implements Serializable {
    private List<SubscribeLogsBean> data;
    private ResponseBean.Meta meta;

    public List<SubscribeLogsBean> getData() {
        return data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }
}
