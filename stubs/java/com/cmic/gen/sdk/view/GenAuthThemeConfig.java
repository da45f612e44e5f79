/*
 * Builder methods chain on one builder, and build() passes only the view from the last
 * setAuthContentView call into a new config, which is null if none was set; getContentView returns
 * that same view.
 */
package com.cmic.gen.sdk.view;

import android.view.View;

/**
 * Stand-in for the one-key login SDK's authorisation page theme. There is no authorisation page
 * here: the builder keeps the content view the app inflates, and takes the other settings
 * without use.
 */
public class GenAuthThemeConfig {
    private final View contentView;

    GenAuthThemeConfig(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        private View contentView;

        public Builder setAuthContentView(View view) { this.contentView = view; return this; }
        public Builder setWebDomStorage(boolean enabled) { return this; }
        public Builder setStatusBar(int color, boolean lightMode) { return this; }
        public Builder setClauseLayoutResID(int layoutId, String backId) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnText(String text, int color, int size, boolean bold) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setGenBackPressedListener(GenBackPressedListener listener) { return this; }
        public Builder setLogBtnClickListener(GenLoginClickListener listener) { return this; }
        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                                           String name3, String url3, String name4, String url4) { return this; }
        public Builder setPrivacyText(int size, int color, int clauseColor, boolean center, boolean bookMark) { return this; }
        public Builder setClauseColor(int color, int clauseColor) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder setAuthPageWindowMode(int width, int height) { return this; }
        public Builder setThemeId(int themeId) { return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(contentView);
        }
    }
}
