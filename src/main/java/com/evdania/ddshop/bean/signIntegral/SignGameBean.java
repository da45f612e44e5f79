/*
 * Holds is_win and integral as read-only Strings; neither is parsed into a boolean or a number
 * here.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;
import java.util.List;

public class SignGameBean implements Serializable {
    private String is_win;
    private String integral;

    public String getIs_win() {
        return is_win;
    }

    public String getIntegral() {
        return integral;
    }
}
