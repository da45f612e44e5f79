package com.evdania.ddshop.widget.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The row of consult-type radio buttons on the ask-an-expert screen. */
public class GoodsBuyConsultRadioGroup extends RadioGroup {
    public GoodsBuyConsultRadioGroup(Context context) {
        super(context);
    }

    public GoodsBuyConsultRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
