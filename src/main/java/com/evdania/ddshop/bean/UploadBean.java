/*
 * Holds the single file string of an upload result; the setter lets a caller fill it or replace it
 * directly.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
