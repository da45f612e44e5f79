/*
 * Holds one selectable classification entry: the child label, an optional header label and a
 * selected flag that a caller toggles through setSelected.
 */
package com.evdania.ddshop.bean;

public class StoreGoodsClassifyEntity {

    private String header;
    private String child;

    private boolean isSelected;

    /**
     * @param isSelected 是否选中
     */
    public StoreGoodsClassifyEntity(String child, boolean isSelected){
        this.child = child;
        this.isSelected = isSelected;
    }

    /**
     * Leaves isSelected false and header null; header is only ever set through setHeader.
     */
    public StoreGoodsClassifyEntity(String child){
        this.child = child;
    }



    public String getChild() {
        return child;
    }

    public String getHeader() {
        return header;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
