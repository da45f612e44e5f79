/*
 * Takes the three levels picked in the city picker and shows them in this row's content text,
 * separated by commas. It also stores them on the question's first answer as a JSON array that
 * holds one space-separated string. The holder and bean passed in must belong to the same row,
 * since one updates the view and the other the data.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;

public class AddressPickListener implements SelectCityBottomPopupWindow.ScrollCityPickListener {
    private final QuestionnaireSurveyAdapter adapter;
    private final BaseViewHolder holder;
    private final QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean;

    public AddressPickListener(QuestionnaireSurveyAdapter adapter,
                               BaseViewHolder holder,
                               QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onCityPicked(CityAddress cityOne, CityAddress citySecond, CityAddress cityThird) {
        // A level the picker did not supply becomes an empty string, so a two-level pick shows as
        // "A, B, " and is stored as ["A B "].
        String city1Str = cityOne != null ? cityOne.getName() : "";
        String city2Str = citySecond != null ? citySecond.getName() : "";
        String city3Str = cityThird != null ? cityThird.getName() : "";
        holder.setText(ViewIds.stv_item_content, String.format("%s, %s, %s", city1Str, city2Str, city3Str));

        // The answer list must hold at least one entry; if it is empty or missing, the exception
        // is logged and the text stays shown but no value is stored.
        try {
            List<String> data = new ArrayList<>();
            data.add(String.format("%s %s %s", city1Str, city2Str, city3Str));
            bean.getAnswer().get(0).setValue(JSON.toJSONString(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
