/*
 * One report entry with is_myself and is_deal flags, a try_report_template_id, an id and a url,
 * all Strings with getters only.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class ReportListBean implements Serializable {
    /**
     * The flags are text, not booleans, so test them with equals against the expected String.
     */
    private String is_myself;
    private String is_deal;
    private String try_report_template_id;
    private String id;
    private String url;

    public String getIs_myself() {
        return is_myself;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public String getTry_report_template_id() {
        return try_report_template_id;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
