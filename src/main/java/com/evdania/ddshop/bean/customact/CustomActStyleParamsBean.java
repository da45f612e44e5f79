/*
 * Groups the display style values for activity goods: single font colors as Strings, plus nested
 * types for the button, the description, the time axis and label entries. Every field is read-only
 * here; colors are kept as text and nothing parses or checks them. Background colors come as lists
 * of Strings while font colors are single Strings.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActStyleParamsBean implements Serializable {
    private ButtonStyleBean button_style;
    private String condition_font_color;
    private DescStyleBean desc_style;
    private String name_font_color;
    private String price_font_color;
    private String sign_up_gather_font_color;
    private TimeAxisStyleBean time_axis_style;
    private String time_font_color;
    private String unit_font_color;
    /**
     * Each label pairs an item_id with a name; the list is null when never set.
     */
    private List<LabelListBean> label_list;

    public ButtonStyleBean getButton_style() {
        return button_style;
    }

    public String getCondition_font_color() {
        return condition_font_color;
    }

    public DescStyleBean getDesc_style() {
        return desc_style;
    }

    public String getName_font_color() {
        return name_font_color;
    }

    public String getPrice_font_color() {
        return price_font_color;
    }

    public String getSign_up_gather_font_color() {
        return sign_up_gather_font_color;
    }

    public TimeAxisStyleBean getTime_axis_style() {
        return time_axis_style;
    }

    public String getTime_font_color() {
        return time_font_color;
    }

    public String getUnit_font_color() {
        return unit_font_color;
    }

    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    /**
     * Button colors: background and font, one String each.
     */
    public static class ButtonStyleBean implements Serializable {
        private String button_color;
        private String font_color;

        public String getButton_color() {
            return button_color;
        }

        public String getFont_color() {
            return font_color;
        }
    }

    /**
     * One label entry; both fields are Strings with getters only.
     */
    public static class LabelListBean implements Serializable {
        private String item_id;
        private String name;

        public String getItem_id() {
            return item_id;
        }

        public String getName() {
            return name;
        }
    }

    public static class DescStyleBean implements Serializable {
        /**
         * A list rather than one value, so code using it must handle several, one or no entries.
         */
        private List<String> app_bg_color;
        private String font_color;
        /**
         * Kept apart from font_color, so countdown text can be colored differently from the
         * description text.
         */
        private String countdown_font_color;

        public List<String> getApp_bg_color() {
            return app_bg_color;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getCountdown_font_color() {
            return countdown_font_color;
        }
    }

    /**
     * Holds paired default and check styles: list-valued backgrounds and single font colors, one
     * pair for each state.
     */
    public static class TimeAxisStyleBean implements Serializable {
        private List<String> app_bg_default_color;
        private List<String> app_bg_check_color;
        private String font_default_color;
        private String font_check_color;

        public List<String> getApp_bg_default_color() {
            return app_bg_default_color;
        }

        public List<String> getApp_bg_check_color() {
            return app_bg_check_color;
        }

        public String getFont_default_color() {
            return font_default_color;
        }

        public String getFont_check_color() {
            return font_check_color;
        }
    }
}
