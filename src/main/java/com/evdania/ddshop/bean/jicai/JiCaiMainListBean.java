/*
 * Six read-only strings describe one activity row. price and unit come separately and are combined
 * by whatever displays them.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** A bulk-purchase activity row of the list page. */
public class JiCaiMainListBean implements Serializable {
    private String id;
    private String thumb;
    private String name;
    private String time_segment;
    private String price;
    private String unit;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getTime_segment() {
        return time_segment;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }
}
