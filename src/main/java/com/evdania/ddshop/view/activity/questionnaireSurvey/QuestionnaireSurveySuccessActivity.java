/*
 * Shows the page that follows a submitted questionnaire: a title bar with the success title from
 * getPageTitle and its guide view hidden, over the layout that getLayoutId returns.
 */
package com.evdania.ddshop.view.activity.questionnaireSurvey;

import android.view.View;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutIds;
import unnamed.QuestionnaireSurveySuccessBinding;

//问卷调查提交成功页面
public class QuestionnaireSurveySuccessActivity extends BaseBindingActivity {
    public QuestionnaireSurveySuccessBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        // Casts the base class's generic binding to this page's type, and the header access below
        // depends on it.
        binding = (QuestionnaireSurveySuccessBinding) super.binding;
        setupTitleBar(binding.headerLayout, getPageTitle());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
    }

    public String getPageTitle() {
        return "提交成功";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_questionnaire_survey_success;
    }
}
