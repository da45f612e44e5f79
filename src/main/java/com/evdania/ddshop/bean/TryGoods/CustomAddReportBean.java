/*
 * Holds one entry of a custom report form: the field's report_type, name and type, the values a
 * user supplies (images, select_options, content), template settings, and display-only data
 * (titleHint and a list of selectable options). The constructor starts both lists empty, so their
 * getters return non-null lists until a setter replaces them. getItemType and getReport_type read
 * the same field. The nested ReportSpinnerBean pairs a key with a selected flag, and ReportImage
 * wraps one url. Both nested types are Serializable because the outer bean, itself Serializable,
 * keeps lists of them, and Java serialization fails on any element that is not.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemTypeProvider;

public class CustomAddReportBean implements ItemTypeProvider, Serializable
{
    /**
     * This one field backs both getItemType and getReport_type, so setReport_type changes both
     * results at once.
     */
    private int report_type;
    private String name;
    private String type;
    // 图片 真实表单数据
    private List<ReportImage> images;
    // 输入框 真实表单数据
    private String select_options;
    private String content;

    /**
     * These three are kept as strings exactly as set; nothing in this class parses or checks them.
     */
    private String try_report_template_id;
    private String is_show;
    private String is_need;

    // 显示标题
    private String titleHint;
    // 显示视图数据集
    private List<ReportSpinnerBean> spinnerList;

    /**
     * Without these two assignments a newly built bean would return null from getImages and
     * getSpinnerList.
     */
    public CustomAddReportBean()
    {
        images = new ArrayList<>();
        spinnerList = new ArrayList<>();
    }

    public String getContent()
    {
        return content;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this bean's form data.
     */
    public List<ReportImage> getImages()
    {
        return images;
    }

    public String getIs_need()
    {
        return is_need;
    }

    public String getIs_show()
    {
        return is_show;
    }

    @Override
    public int getItemType()
    {
        return report_type;
    }

    public String getName()
    {
        return name;
    }

    public int getReport_type()
    {
        return report_type;
    }

    public String getSelect_options()
    {
        return select_options;
    }

    public List<ReportSpinnerBean> getSpinnerList()
    {
        return spinnerList;
    }

    public String getTitleHint()
    {
        return titleHint;
    }

    public String getTry_report_template_id()
    {
        return try_report_template_id;
    }

    public String getType()
    {
        return type;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    /**
     * Stores the reference as given; passing null undoes the empty list set by the constructor.
     */
    public void setImages(List<ReportImage> images)
    {
        this.images = images;
    }

    public void setIs_need(String is_need)
    {
        this.is_need = is_need;
    }

    public void setIs_show(String is_show)
    {
        this.is_show = is_show;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setReport_type(int report_type)
    {
        this.report_type = report_type;
    }

    public void setSelect_options(String select_options)
    {
        this.select_options = select_options;
    }

    public void setSpinnerList(List<ReportSpinnerBean> spinnerList)
    {
        this.spinnerList = spinnerList;
    }

    public void setTitleHint(String titleHint)
    {
        this.titleHint = titleHint;
    }

    public void setTry_report_template_id(String try_report_template_id)
    {
        this.try_report_template_id = try_report_template_id;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public static class ReportSpinnerBean implements Serializable
    {
        private String key;
        private boolean selected;

        public ReportSpinnerBean(String key, boolean selected)
        {
            this.key = key;
            this.selected = selected;
        }

        public ReportSpinnerBean()
        {
        }

        public String getKey()
        {
            return key;
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }

        /**
         * Leaves selected at its default false, so new ReportSpinnerBean(k) ends up equal in state
         * to new ReportSpinnerBean(k, false).
         */
        public ReportSpinnerBean(String key)
        {
            this.key = key;
        }
    }

    public static class ReportImage implements Serializable
    {
        private String url;

        public ReportImage(String url)
        {
            this.url = url;
        }

        public ReportImage()
        {
        }

        public String getUrl()
        {
            return url;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }
    }
}
