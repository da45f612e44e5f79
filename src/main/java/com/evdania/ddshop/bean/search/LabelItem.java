/*
 * Holds a label's text, an optional description and URL, and an int item type reported through
 * getItemType for the interface it implements. Values are stored exactly as passed, with no
 * checks.
 */
package com.evdania.ddshop.bean.search;

import unnamed.ItemTypeProvider;

public class LabelItem implements ItemTypeProvider {
    /**
     * Suggested itemType values. Neither the constructors nor setItemType check that a value is
     * one of these three, so any int, such as 7, passes through to getItemType unchanged.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_GRAY = 2;
    public static final int TYPE_RED = 3;
    private int itemType;

    private String text;
    private String desc;
    private String url;

    public LabelItem(String text, String desc, int itemType) {
        this.text = text;
        this.desc = desc;
        this.itemType = itemType;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves desc and url null. The url is only ever set by setUrl, never by a constructor.
     */
    public LabelItem(String text, int itemType) {
        this.text = text;
        this.itemType = itemType;
    }

    public LabelItem() {
    }
}
