/*
 * Describes one row of a notice dialog: a title and content with optional colours, a bold flag and
 * a row type, plus nested rows in itemList. The constructors fill different subsets of fields, and
 * whatever they skip keeps Java's defaults: null for the Strings and the list, 0 for the ints,
 * false for rightBold.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryNoticeDialogInfoBean implements Serializable {
    private String title;
    private String content;
    /**
     * Colours are plain ints; rows built without the four-argument constructor or a setter hold 0
     * here.
     */
    private int titleColor;
    private int contentColor;
    private boolean rightBold;
    /**
     * Child rows of the same type, so a row can hold rows that hold further rows; null unless set.
     */
    private List<InquiryNoticeDialogInfoBean> itemList;
    private int item_type;
    /**
     * Holds 0 until set, the same value as the first position, so an unset index cannot be told
     * apart from index 0.
     */
    private int quoteInfoDTOIndex;
    private String status;
    private String inquiry_status;
    private String ship_type;
    private String total;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public boolean isRightBold() {
        return rightBold;
    }

    public void setRightBold(boolean rightBold) {
        this.rightBold = rightBold;
    }

    public List<InquiryNoticeDialogInfoBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<InquiryNoticeDialogInfoBean> itemList) {
        this.itemList = itemList;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getQuoteInfoDTOIndex() {
        return quoteInfoDTOIndex;
    }

    public void setQuoteInfoDTOIndex(int quoteInfoDTOIndex) {
        this.quoteInfoDTOIndex = quoteInfoDTOIndex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public String getShip_type() {
        return ship_type;
    }

    public void setShip_type(String ship_type) {
        this.ship_type = ship_type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    public InquiryNoticeDialogInfoBean() {
    }

    /**
     * Builds a row with only a title and a row type; content stays null.
     */
    public InquiryNoticeDialogInfoBean(String title, int item_type) {
        this.title = title;
        this.item_type = item_type;
    }

    /**
     * Chosen over the (String, int) form when the second argument is a String, as in new
     * InquiryNoticeDialogInfoBean("Total", "12.00"); item_type then stays 0.
     */
    public InquiryNoticeDialogInfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Sets both colours along with the text; item_type stays 0 and rightBold stays false.
     */
    public InquiryNoticeDialogInfoBean(String title, String content, int titleColor, int contentColor) {
        this.title = title;
        this.content = content;
        this.titleColor = titleColor;
        this.contentColor = contentColor;
    }
}
