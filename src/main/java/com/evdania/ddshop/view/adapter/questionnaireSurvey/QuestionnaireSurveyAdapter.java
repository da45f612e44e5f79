/*
 * Binds question beans to rows built from one item layout. Each row gets its own nested option
 * list, and the question's item type decides which option adapter it uses. A tap on an option is
 * handled inside that nested adapter's click listener: the option adapter updates its own check
 * state first. Then the outer listener, if one has been set, receives the question's type and
 * topic_act, along with the tapped answer's is_checked and tip_act.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;

import java.util.List;

import unnamed.LayoutIds;
import unnamed.QuestionnaireSingleChooseAdapter;
import unnamed.QuestionnaireSurveyAdapter2;
import unnamed.ViewIds;

/**
 * One questionnaire question per row: its title (marked when required) and its options; tapping an
 * option checks it (a single-choice question, itemType 1, checks it alone) and reports it to the listener.
 */
public class QuestionnaireSurveyAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean, BaseViewHolder> {
    public final Activity activity;
    /**
     * Optional and set through setAddressChangeListener; while it is null, taps still update the
     * option adapters but nothing is reported.
     */
    public AddressChangeListener addressChangeListener;

    public interface AddressChangeListener {
        void onSubmitRequested(int showPage);

        void onAnswerSelected(int type, String checked, String topicAct, String tipAct);
    }

    public QuestionnaireSurveyAdapter(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> data, Activity activity) {
        super(LayoutIds.item_questionnaire_survey_rv, data);
        this.activity = activity;
    }

    public void setAddressChangeListener(AddressChangeListener addressChangeListener) {
        this.addressChangeListener = addressChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionnaireSurveyBean.QuestionnaireSurveyParamBean item) {
        holder.setText(ViewIds.tv_title, (item.getIs_required() == 1 ? "*" : "") + item.getTitle());
        RecyclerView options = holder.getView(ViewIds.recyclerView);
        // A new layout manager, option adapter and click listener are built on every bind, so a
        // recycled row never keeps the previous question's options or handler.
        options.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter optionAdapter = item.getItemType() == 1 ? new QuestionnaireSingleChooseAdapter(item.getAnswer()) : new QuestionnaireSurveyAdapter2(item.getAnswer());
        options.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionnaireSurveyBean.QuestionAnswer answer = item.getAnswer().get(position);
            if (optionAdapter instanceof QuestionnaireSingleChooseAdapter) {
                ((QuestionnaireSingleChooseAdapter) optionAdapter).selectItem(position);
            } else {
                ((QuestionnaireSurveyAdapter2) optionAdapter).toggleIsChecked(position);
            }
            if (addressChangeListener != null) {
                // is_checked is read only after the option adapter has handled the tap, so any
                // change that adapter made to the answer is what gets reported.
                addressChangeListener.onAnswerSelected(item.getItemType(), answer.getIs_checked(), item.getTopic_act(), answer.getTip_act());
            }
        });
    }
}
