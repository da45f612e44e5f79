/*
 * Binds question-answer items to rows with a title and an editable field, writing each edit back
 * into the bound item. Because rows are recycled, each bind detaches the watcher stored in the
 * field's tag, sets the text, then attaches and tags a new watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;

import java.util.List;

public class SurveyChildAdapter extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {
    public SurveyChildAdapter(List<QuestionnaireSurveyBean.QuestionAnswer> data) {
        super(LayoutIds.item_questionnaire_survey_8_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer item) {
        bindQuestionAnswer(helper, item);
    }

    public void bindQuestionAnswer(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer item) {
        helper.setText(ViewIds4.tv_title, item.getTitle());
        EditText setInputText = helper.getView(ViewIds4.set_input_text);
        // Detach the watcher of the previously bound item before changing the text
        clearTextWatcher(setInputText);
        // A null value becomes empty text, so a recycled field does not keep the previous item's
        // input; the old watcher is already removed, so this text change reaches no item.
        if (!(item.getValue() == null)) {
            setInputText.setText(item.getValue());
        } else {
            setInputText.setText("");
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the full text on every edit; for example, typing abc leaves the value as
                // abc.
                item.setValue(editable.toString());
            }
        };
        setInputText.addTextChangedListener(watcher);
        // The tag is how clearTextWatcher finds this watcher on the next bind; without it, edits
        // would also reach items bound earlier.
        setInputText.setTag(watcher);
    }

    private void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }
}
