/*
 * Groups a list of QuestionnaireSurveyParamBean with a page-level background image, colour, show
 * flag and index. Every field has a getter and setter, so callers can build and change a page
 * field by field. setPageList stores the given list as is, so later edits to that list show
 * through getPageList.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyPageBean implements Serializable {
    private String backgroundImage;
    private List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList;
    /**
     * Primitive fields read false and 0 until set.
     */
    private boolean showPage;
    private int showIndex;
    private String bg_color;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList) {
        this.pageList = pageList;
    }

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }
}
