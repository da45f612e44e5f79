/*
 * Describes one tab as mutable data: a title and index, optional image sources given as strings,
 * resource ids or Drawables, placeholder resource ids for the selected and unselected states, plus
 * an alias and check_title. The four constructors each fill a different subset of fields and leave
 * the rest at their defaults, null for references and 0 for ints. A reader of any getter must
 * therefore handle the unset case for whichever constructor was used.
 */
package com.evdania.ddshop.bean;

import android.graphics.drawable.Drawable;

public class TabItem {

    private String title;
    private int index;
    private String selectorImage;
    private String unSelectorImage;
    private Drawable imageDrawable;
    private String alias;
    /**
     * Separate from imageDrawable: the (title, Drawable) constructor fills imageDrawable, while
     * drawable is changed only through setDrawable.
     */
    private Drawable drawable;
    private String check_title;
    private int imageRes;
    private int placeHolderSelectedImage;
    private int placeHolderUnSelectedImage;


    /**
     * Sets drawable to null explicitly and leaves selectorImage, unSelectorImage and imageDrawable
     * null; check_title is stored separately from title.
     */
    public TabItem(int index, String alias,String title,String check_title,int imageRes, int placeHolderSelectedImage, int placeHolderUnSelectedImage){
        this.alias = alias;
        this.title = title;
        this.check_title = check_title;
        this.index = index;
        this.drawable=null;
        this.imageRes = imageRes;
        this.placeHolderSelectedImage =placeHolderSelectedImage;
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }

    /**
     * Sets only index and title; every image field stays null or 0, so getImageRes() returns 0 for
     * a tab built this way.
     */
    public TabItem(int index,String title){
        this.index=index;
        this.title=title;
    }

    public int getPlaceHolderSelectedImage() {
        return placeHolderSelectedImage;
    }

    public void setPlaceHolderSelectedImage(int placeHolderSelectedImage) {
        this.placeHolderSelectedImage = placeHolderSelectedImage;
    }

    public int getPlaceHolderUnSelectedImage() {
        return placeHolderUnSelectedImage;
    }

    public void setPlaceHolderUnSelectedImage(int placeHolderUnSelectedImage) {
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getCheck_title() {
        return check_title;
    }

    public void setCheck_title(String check_title) {
        this.check_title = check_title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Does not set index, which stays 0, so two tabs built this way both report index 0 unless
     * setIndex is called.
     */
    public TabItem(String title,Drawable imageDrawable){
        this.title=title;
        this.imageDrawable=imageDrawable;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    /**
     * Takes the image both as a resource id and as selected and unselected strings; alias,
     * check_title and both Drawable fields remain null.
     */
    public TabItem(int index, String title, int imageRes, String selectorImage, String unSelectorImage,int placeHolderSelectedImage,int placeHolderUnSelectedImage){
        this.title=title;
        this.index=index;
        this.imageRes=imageRes;
        this.selectorImage=selectorImage;
        this.unSelectorImage=unSelectorImage;
        this.placeHolderSelectedImage=placeHolderSelectedImage;
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }

    public String getSelectorImage() {
        return selectorImage;
    }

    public void setSelectorImage(String selectorImage) {
        this.selectorImage = selectorImage;
    }

    public String getUnSelectorImage() {
        return unSelectorImage;
    }

    public void setUnSelectorImage(String unSelectorImage) {
        this.unSelectorImage = unSelectorImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
