/*
 * Holds a three_one String and a seller_images list of Strings, both read only; the list getter
 * returns the stored reference, not a copy.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreLicense implements Serializable {
    private String three_one;
    private List<String> seller_images;

    public String getThree_one() {
        return three_one;
    }

    public List<String> getSeller_images() {
        return seller_images;
    }
}
