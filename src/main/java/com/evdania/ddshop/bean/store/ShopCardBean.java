/*
 * Holds three read-only Strings, is_card, path and mini_code; is_card is text, so callers compare
 * its value instead of testing a boolean.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class ShopCardBean implements Serializable {
    private String is_card;
    private String path;
    private String mini_code;

    public String getIs_card() {
        return is_card;
    }

    public String getPath() {
        return path;
    }

    public String getMini_code() {
        return mini_code;
    }
}
