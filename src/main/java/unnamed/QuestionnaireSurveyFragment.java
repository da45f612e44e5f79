/*
 * Shows a questionnaire passed in the fragment arguments as a list and forwards submission to a
 * listener. initData reads the serialized bean under the key "bean" and sets the title, list
 * adapter and background colour from it. It then wires the submit button, a bus subscription that
 * redraws the list on "refresh_question_data", and the back button. The listener reaches the
 * adapter only if setListener is called before initData, but submitReport reads the field when the
 * button is clicked.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class QuestionnaireSurveyFragment extends BaseActivityFragment {
    public TitleListBinding surveyBinding;
    public QuestionnaireSurveyAdapter adapter;
    public QuestionnaireSurveyAdapter.AddressChangeListener listener;
    public QuestionnaireSurveyBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_list;
    }

    @Override
    public void initData() {
        // binding comes from the base class, and the cast assumes the layout from getLayoutId
        // produces a TitleListBinding.
        surveyBinding = (TitleListBinding) binding;
        if (getArguments() != null) {
            bean = (QuestionnaireSurveyBean) getArguments().getSerializable("bean");
        }
        if (bean != null) {
            surveyBinding.titleTitle.setText(bean.getName());
            surveyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new QuestionnaireSurveyAdapter(bean.getParams(), getActivity());
            surveyBinding.recyclerView.setAdapter(adapter);
            AddressShowUtils.getInstance().initAddressData(getContext());
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(bean.getBg_color())) {
                try {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so the catch block falls back to white.
                    surveyBinding.llContent.setBackgroundColor(Color.parseColor(bean.getBg_color()));
                }catch (Exception e){
                    e.printStackTrace();
                    surveyBinding.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }

        if (listener != null) {
            adapter.setAddressChangeListener(listener);
        }

        surveyBinding.stvAddReport.setOnClickListener(view -> submitReport());
        LiveEventBus.get("refresh_question_data", String.class)
                .observe(this, questionData -> {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
        surveyBinding.titleBack.setOnClickListener(view -> getActivity().finish());
    }

    public void setListener(QuestionnaireSurveyAdapter.AddressChangeListener listener) {
        this.listener = listener;
    }

    public final void submitReport() {
        // With an empty parameter list nothing is checked or sent.
        if (bean.getParams().size() > 0) {
            // Stops at the first parameter that reports missing required data
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean paramBean : bean.getParams()) {
                if (CommonUtils.isRequireData(paramBean)) {
                    return;
                }
            }
            // Reached only when no parameter reported missing data. With no listener set, the
            // submission goes nowhere.
            if (listener != null) {
                listener.onSubmitRequested(1);
            }
        }
    }
}
