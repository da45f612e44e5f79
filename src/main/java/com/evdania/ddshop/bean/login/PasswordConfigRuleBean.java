/*
 * Mutable password length rule with a message, nested one level in its own type. Whichever level
 * carries the rule, the other's getters return null or 0.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class PasswordConfigRuleBean implements Serializable {
    private String err_msg;
    private int min_len;
    private int max_len;
    /**
     * Of the same class, so a response shaped as config containing err_msg, min_len and max_len
     * fills the inner object.
     */
    private PasswordConfigRuleBean config;

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public int getMin_len() {
        return min_len;
    }

    public void setMin_len(int min_len) {
        this.min_len = min_len;
    }

    public int getMax_len() {
        return max_len;
    }

    public void setMax_len(int max_len) {
        this.max_len = max_len;
    }

    public PasswordConfigRuleBean getConfig() {
        return config;
    }

    public void setConfig(PasswordConfigRuleBean config) {
        this.config = config;
    }
}
