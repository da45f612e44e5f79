/*
 * Handles the store share menu: only index 6 opens the store's share dialog, and only after its
 * store index has loaded.
 */
package com.evdania.ddshop.view.fragment.store;

import unnamed.TitleMenuPopup;

public class ShareCallback implements TitleMenuPopup.OnMenuSelectListener {

    private final HomeStoreFragment fragment;

    public ShareCallback(final HomeStoreFragment storeFragment) {
        fragment = storeFragment;
    }

    @Override
    public void onSelect(final int index) {
        if (6 == index && null != HomeStoreFragment.getStoreIndex(this.fragment)) {
            HomeStoreFragment.openShareDialog(this.fragment);
        }
    }

}
