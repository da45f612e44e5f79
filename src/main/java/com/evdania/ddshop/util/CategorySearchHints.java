package com.evdania.ddshop.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evdania.ddshop.bean.home.HomeNavContent;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * Fills a search bar's flipper with the hint words of /api/app/v4/home/nav, one
 * rv_item_search_scroll_layout per word; the search screen reads the shown word's tv_search.
 */
public class CategorySearchHints {

    public static void render(ViewFlipper flipper, HomeNavContent content) {
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (content == null || content.getSearch_word_list() == null) {
            return;
        }
        for (HomeNavContent.SearchWordBean word : content.getSearch_word_list()) {
            View view = LayoutInflater.from(flipper.getContext()).inflate(LayoutIds.rv_item_search_scroll_layout, flipper, false);
            TextView text = view.findViewById(ViewIds4.tv_search);
            text.setText(word.getKeywords());
            flipper.addView(view);
        }
        // One word stays still; more than one take turns.
        if (content.getSearch_word_list().size() > 1) {
            flipper.startFlipping();
        }
    }
}
