/*
 * Holds an activity's start and end times as ints, plus a background image and two font colors.
 * Only the two times have setters; the image and colors are read-only here.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActCountDownBean implements Serializable {
    /**
     * Primitive ints read 0 when never set, so a missing time cannot be told apart from a zero
     * value.
     */
    private int activity_start_time;
    private int activity_end_time;
    private String app_plate_bg_image;
    private String countdown_font_color;
    private String font_color;

    public int getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(int activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public int getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(int activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getApp_plate_bg_image() {
        return app_plate_bg_image;
    }

    public String getCountdown_font_color() {
        return countdown_font_color;
    }

    public String getFont_color() {
        return font_color;
    }
}
