package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.GenerateBean;

/**
 * Told by NavigateUtils how an http link was opened: onWebUrlSuccess after /user/generate answered
 * (data may be null), onWebUrlFinish with the page mode when no generate request was needed.
 */
public interface WebUrlGenerateListener {
    void onWebUrlFinish(int code);

    void onWebUrlSuccess(GenerateBean data);
}
