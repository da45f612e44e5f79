/*
 * Holds one saved search: the text entered and the key that tells which search page it belongs to,
 * plus a Long id that stays null until the row is stored.
 */
package com.evdania.ddshop.greendao.entity;

/**
 * 搜索历史, key 区分搜索页
 */
public class SearchHistoryEntity {
    private Long id;
    private String text;
    private String key;

    public SearchHistoryEntity() {
    }

    /**
     * Leaves id null so an insert through SearchHistoryEntityDao assigns a new one.
     */
    public SearchHistoryEntity(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public SearchHistoryEntity(Long id, String text, String key) {
        this.id = id;
        this.text = text;
        this.key = key;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
