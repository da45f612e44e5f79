/*
 * Describes one page element: a type string, its content, a layout block with size, position and
 * text styling, and an extra-data block with image, title, cover, type/value and live-stream
 * fields. Every member is a read-only getter over a field nothing in this class assigns, so values
 * arrive through reflection-based filling or Java deserialization. Any block missing from the
 * input stays null, so content_type and other_data need null checks before their fields are read.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomBasicDataBean implements Serializable {
    /**
     * This type and CustomOtherDataDTO.type are separate fields at two levels, and each is read on
     * its own.
     */
    private String type;
    private String content;
    private ContentTypeBean content_type;
    private CustomOtherDataDTO other_data;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public ContentTypeBean getContent_type() {
        return content_type;
    }

    public CustomOtherDataDTO getOther_data() {
        return other_data;
    }

    /** Where and how an element sits on the page: size and offset in design pixels, text style, title colors. */
    public static class ContentTypeBean implements Serializable {
        /**
         * width and height are strings while x and y are floats, so size must be parsed by the
         * caller; a missing width or height reads as null, whereas a missing x or y reads as 0f.
         */
        private String width;
        private String height;
        private float x;
        private float y;
        private String font_size;
        private String font_color;
        private String is_bold;
        private String title_color;
        /**
         * The list is kept as given: its count and the format of each entry are not checked here,
         * and it is null when absent.
         */
        private List<String> app_bg_color;

        public String getWidth() { return width; }
        public String getHeight() { return height; }
        public float getX() { return x; }
        public float getY() { return y; }
        public String getFont_size() { return font_size; }
        public String getFont_color() { return font_color; }
        public String getIs_bold() { return is_bold; }
        public String getTitle_color() { return title_color; }
        public List<String> getApp_bg_color() { return app_bg_color; }
    }

    public static class CustomOtherDataDTO implements Serializable {
        private String image;
        private String title;
        private String cover;
        private String type;
        private String value;
        private String video_flv;
        private String live_id;
        private String live_alias;
        private String live_status;
        /**
         * live_time and live_time_timestamp are two independent strings; neither is derived from
         * the other here, so they can disagree if the input sends mismatched values.
         */
        private String live_time;
        private String live_time_timestamp;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getVideo_flv() {
            return video_flv;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLive_alias() {
            return live_alias;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getLive_time_timestamp() {
            return live_time_timestamp;
        }
    }
}
