/*
 * Holds one questionnaire: survey-level fields plus a list of question param beans, each with its
 * answers, uploaded files and row titles. Questions and answers point onward through
 * RelationTopicBean on a question and RelationOptions on an answer, and both hold lists of
 * RelationTopicDetailsBean. Fields without setters get values only through means such as
 * reflection-based mapping or Java deserialization. The few setters on QuestionAnswer and
 * QuestionnaireSurveyParamBean are the only way callers change state. Getters return the stored
 * lists themselves, so editing a returned list changes the bean.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyBean implements Serializable {
    /**
     * Stays null until filled, so check it before iterating; getParams hands back this same list,
     * not a copy.
     */
    private List<QuestionnaireSurveyParamBean> params;
    /**
     * Kept as a String, so a flag check must compare text with equals rather than test a boolean.
     */
    private String is_one_page;
    private String bg_color;
    private String name;
    private String act;

    public List<QuestionnaireSurveyParamBean> getParams() {
        return params;
    }

    public String getIs_one_page() {
        return is_one_page;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getName() {
        return name;
    }

    public String getAct() {
        return act;
    }

    /**
     * One answer option of a question. Only is_checked, value, answerIsShow and tip_text have
     * setters, so these four are the only parts of an answer that callers can change after
     * loading.
     */
    public static class QuestionAnswer implements Serializable {
        private String is_checked;
        private String value;
        private String row_title;
        /**
         * A single String here, whereas RelationTopicDetailsBean.tip_act is a List of String, so
         * the two cannot be compared directly with equals.
         */
        private String tip_act;
        private String is_default;
        private RelationOptions relation_option;
        /**
         * A primitive boolean, so it starts false and is never null, unlike the String flags
         * around it.
         */
        private boolean answerIsShow;
        private String title;
        private String tip_is_show;
        private String tip_button_text;
        private String tips;
        private String tip_is_text;
        private String tip_text;

        public String getIs_checked() {
            return is_checked;
        }

        public void setIs_checked(String is_checked) {
            this.is_checked = is_checked;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRow_title() {
            return row_title;
        }

        public String getTip_act() {
            return tip_act;
        }

        public String getIs_default() {
            return is_default;
        }

        public RelationOptions getRelation_option() {
            return relation_option;
        }

        public boolean isAnswerIsShow() {
            return answerIsShow;
        }

        public void setAnswerIsShow(boolean answerIsShow) {
            this.answerIsShow = answerIsShow;
        }

        public String getTitle() {
            return title;
        }

        public String getTip_is_show() {
            return tip_is_show;
        }

        public String getTip_button_text() {
            return tip_button_text;
        }

        public String getTips() {
            return tips;
        }

        public String getTip_is_text() {
            return tip_is_text;
        }

        public String getTip_text() {
            return tip_text;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }
    }

    /**
     * One question. Only showParamBean and showIndex can be changed by callers; is_required,
     * itemType and type are ints that read 0 until set.
     */
    public static class QuestionnaireSurveyParamBean implements Serializable {
        private int is_required;
        private boolean showParamBean;
        private int itemType;
        /**
         * answer, files and row_titles each stay null until set, and their getters return the
         * stored lists.
         */
        private List<QuestionAnswer> answer;
        private List<UploadFileBean> files;
        private String file_type;
        private List<RowTitleBean> row_titles;
        /**
         * min and max are Strings; Integer.parseInt throws NumberFormatException on empty or
         * non-numeric text, so guard the parse before using them as bounds.
         */
        private String min;
        private String max;
        private String title;
        private int type;
        private String mobile_bg_img;
        /**
         * Holds this question's RelationTopicDetailsBean list and a mode String; null until set.
         */
        private RelationTopicBean relation_topic;
        private String topic_act;
        private int showIndex;

        public int getIs_required() {
            return is_required;
        }

        public boolean isShowParamBean() {
            return showParamBean;
        }

        public void setShowParamBean(boolean showParamBean) {
            this.showParamBean = showParamBean;
        }

        public int getItemType() {
            return itemType;
        }

        public List<QuestionAnswer> getAnswer() {
            return answer;
        }

        public List<UploadFileBean> getFiles() {
            return files;
        }

        public String getFile_type() {
            return file_type;
        }

        public List<RowTitleBean> getRow_titles() {
            return row_titles;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getMobile_bg_img() {
            return mobile_bg_img;
        }

        public RelationTopicBean getRelation_topic() {
            return relation_topic;
        }

        public String getTopic_act() {
            return topic_act;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }
    }

    /**
     * Hangs off an answer and has the same shape as RelationTopicBean: a detail list plus a mode
     * String.
     */
    public static class RelationOptions implements Serializable {
        private List<RelationTopicDetailsBean> relation_option_detail;
        private String relation_option_mode;

        public List<RelationTopicDetailsBean> getRelation_option_detail() {
            return relation_option_detail;
        }

        public String getRelation_option_mode() {
            return relation_option_mode;
        }
    }

    public static class RelationTopicBean implements Serializable {
        private List<RelationTopicDetailsBean> relation_topic_detail;
        private String relation_topic_mode;

        public List<RelationTopicDetailsBean> getRelation_topic_detail() {
            return relation_topic_detail;
        }

        public String getRelation_topic_mode() {
            return relation_topic_mode;
        }
    }

    /**
     * Shared by RelationOptions and RelationTopicBean, so a change to this class affects both.
     */
    public static class RelationTopicDetailsBean implements Serializable {
        private List<String> tip_act;
        private String topic_act;
        private String show_mode;
        private String check;

        public List<String> getTip_act() {
            return tip_act;
        }

        public String getTopic_act() {
            return topic_act;
        }

        public String getShow_mode() {
            return show_mode;
        }

        public String getCheck() {
            return check;
        }
    }

    /**
     * Only a url String; file_type is kept on the question, not here.
     */
    public static class UploadFileBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class RowTitleBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
