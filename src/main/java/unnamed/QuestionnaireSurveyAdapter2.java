/*
 * RecyclerView adapter that binds each questionnaire answer row. A row shows a check icon, the
 * answer title, an optional tip that appears inline or opens in a dialog, and a text box shown
 * only for checked answers that accept text. Each bind from BaseQuickAdapter's convert goes
 * through bindQuestionItem, while toggleIsChecked flips an answer and rebinds every row. Typed
 * text goes straight back into the answer object through a TextWatcher stored as the EditText's
 * tag, which the next bind of that recycled view removes.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class QuestionnaireSurveyAdapter2 extends BaseQuickAdapter {

    public QuestionnaireSurveyAdapter2(List data) {
        super(R.layout.item_questionnaire_survey_single_choose, data);

    }

    /**
     * Detaches the watcher that bindQuestionItem saved as the view's tag. A view bound before any
     * watcher was attached has no such tag, so it is left alone, focus included.
     */
    private void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }


    /**
     * Flips the check state of the answer at position i: "0" becomes "1", and any other value,
     * including "1" or null, becomes "0". notifyDataSetChanged then rebinds every row so the icon
     * and the text box follow the new state.
     */
    public void toggleIsChecked(int i) {
        ((QuestionnaireSurveyBean.QuestionAnswer) getData().get(i)).setIs_checked("0".equals(((QuestionnaireSurveyBean.QuestionAnswer) getData().get(i)).getIs_checked()) ? "1" : "0");
        notifyDataSetChanged();
    }

    public void bindQuestionItem(BaseViewHolder helper, QuestionnaireSurveyBean.QuestionAnswer child) {
        
        if (child.isAnswerIsShow()) {
            helper.setVisible(R.id.ll_content_item, true);
        } else {
            helper.setGone(R.id.ll_content_item, true);
        }
        getItemPosition(child);

        //选择答案
        ImageView ivChooseIcon = (ImageView) helper.getView(R.id.iv_choose_btn);
        if ("1".equals(child.getIs_checked())) {
            ivChooseIcon.setImageResource(R.drawable.icon_square_question_selected);
        } else {
            ivChooseIcon.setImageResource(R.drawable.icon_square_question_unselected);
        }

        helper.setText(R.id.tv_question_answer, child.getTitle());

         //答案提示功能
        TextView tvItemTitleDesc = (TextView) helper.getView(R.id.tv_item_title_desc);
        // The tip view is reset before a case is chosen because a recycled row may still be
        // showing and underlining the previous answer's tip.
        tvItemTitleDesc.setVisibility(View.GONE);
        tvItemTitleDesc.setPaintFlags(tvItemTitleDesc.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

        // Tip type "2" with both a button text and a tip becomes an underlined link that opens the
        // tip in a dialog. Otherwise, any non-empty tip is shown as plain text.
        if ("2".equals(child.getTip_is_show()) && !TextUtils.isEmpty(child.getTip_button_text()) && !TextUtils.isEmpty(child.getTips())) {
            tvItemTitleDesc.setText(child.getTip_button_text());
            tvItemTitleDesc.setPaintFlags(tvItemTitleDesc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            //弹框显示提示信息
            tvItemTitleDesc.setOnClickListener(v -> {
                try {
                    // If the dialog cannot be built or shown on the top activity, the exception is
                    // caught and the tip appears as a toast instead.
                    new MessageDialog(MyApplication.getTopActivity())
                            .build()
                            .setPositiveButton("我知道了")
                            .setMessage(child.getTips())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(child.getTips());
                }
            });

            tvItemTitleDesc.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(child.getTips())) {
            tvItemTitleDesc.setVisibility(View.VISIBLE);
            tvItemTitleDesc.setText(child.getTips());
            // An empty listener replaces the dialog listener that a recycled view may still carry
            // from a type "2" tip.
            tvItemTitleDesc.setOnClickListener(v -> {

            });
        }

        //是否支持文本输入
        // 1 表示支持文本输入
        if ("1".equals(child.getIs_checked()) && "1".equals(child.getTip_is_text())) {
            helper.setVisible(R.id.set_input_text, true);
        } else {
            helper.setGone(R.id.set_input_text, true);
            // 此处可以清除掉这个输入的文本内容
            child.setTip_text("");
        }
        EditText setInputText = (EditText) helper.getView(R.id.set_input_text);

        // remove the recycled view's watcher first so it does not write this item's text into the previous item
        clearTextWatcher(setInputText);

        // The text is set after the old watcher is gone and before the new one is added, so no
        // watcher fires. It neither copies this text into another item nor writes it back to this
        // one.
        if (child.getTip_text() != null) {
            setInputText.setText(child.getTip_text());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                child.setTip_text(s.toString());
            }

        };
        setInputText.addTextChangedListener(watcher);
        // The watcher is kept as the tag so that clearTextWatcher can remove it when this view is
        // bound again.
        setInputText.setTag(watcher);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindQuestionItem(helper, (QuestionnaireSurveyBean.QuestionAnswer)item);

    }
}
