/*
 * Holds a code and a try_log_id, both Strings with getters only; compare code with equals.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class ApplyTryBean implements Serializable {
    private String code;
    private String try_log_id;

    public String getCode() {
        return code;
    }

    public String getTry_log_id() {
        return try_log_id;
    }
}
