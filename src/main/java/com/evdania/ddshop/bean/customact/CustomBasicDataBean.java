package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomBasicDataBean implements Serializable {
    private String type;
    private String content;
    private String content_type;
    private CustomOtherDataDTO other_data;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContent_type() {
        return content_type;
    }

    public CustomOtherDataDTO getOther_data() {
        return other_data;
    }

    public static class CustomOtherDataDTO implements Serializable {
        private String title;
        private String cover;
        private String type;
        private String value;
        private String video_flv;
        private String live_id;
        private String live_alias;
        private String live_status;
        private String live_time;
        private String live_time_timestamp;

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
