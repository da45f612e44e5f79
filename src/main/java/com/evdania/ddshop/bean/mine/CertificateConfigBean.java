/*
 * Holds two URL strings and one check flag, with plain setters and getters and no validation of
 * the URLs.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class CertificateConfigBean implements Serializable {
    private String danger_cate_url;
    private String danger_promise_url;
    /**
     * is_check_add_danger is a String rather than a boolean, so callers compare its text; when
     * unset it is null, not false.
     */
    private String is_check_add_danger;

    public String getDanger_cate_url() {
        return danger_cate_url;
    }

    public void setDanger_cate_url(String danger_cate_url) {
        this.danger_cate_url = danger_cate_url;
    }

    public String getDanger_promise_url() {
        return danger_promise_url;
    }

    public void setDanger_promise_url(String danger_promise_url) {
        this.danger_promise_url = danger_promise_url;
    }

    public String getIs_check_add_danger() {
        return is_check_add_danger;
    }

    public void setIs_check_add_danger(String is_check_add_danger) {
        this.is_check_add_danger = is_check_add_danger;
    }
}
