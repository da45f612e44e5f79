/*
 * Holds a title and an app_path String, both read-only here since the class has getters only.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class SearchFindBean implements Serializable {
    private String title;
    private String app_path;

    public String getTitle() {
        return title;
    }

    public String getApp_path() {
        return app_path;
    }
}
