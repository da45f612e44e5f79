/*
 * Shows a list of QuestionAnswer items as single-choice rows and keeps the checked state and the
 * typed text inside the answer objects. selectItem marks one answer and redraws the list. convert
 * passes each row to bindAnswerView, which sets the choice icon, an optional tip (plain text or an
 * underlined button that opens a dialog) and a text field. Since rows are recycled, each bind
 * resets the tip view and detaches the previous TextWatcher, which is kept in the EditText's tag.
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

public class QuestionnaireSingleChooseAdapter extends BaseQuickAdapter {

  public QuestionnaireSingleChooseAdapter(List list) {
    super(R.layout.item_questionnaire_survey_single_choose, list);
  }

  private void clearTextWatcher(EditText editText) {
    // Removes the watcher from the previous bind, so typing in a recycled view no longer writes
    // into the answer it showed before.
    if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
      editText.removeTextChangedListener((TextWatcher) editText.getTag());
      editText.clearFocus();
    }
  }

  public void selectItem(int position) {
    // Example: with three answers, selectItem(1) leaves is_checked as 0, 1, 0; a position outside
    // the list sets every answer to 0.
    for (int i = 0; i < getData().size(); i++) {
      if (position == i) {
        ((QuestionnaireSurveyBean.QuestionAnswer)getData().get(i)).setIs_checked("1");
      } else {
        ((QuestionnaireSurveyBean.QuestionAnswer) getData().get(i)).setIs_checked("0");
      }
    }
    notifyDataSetChanged();
  }

  public void bindAnswerView(BaseViewHolder holder, QuestionnaireSurveyBean.QuestionAnswer answer) {
    if (answer.isAnswerIsShow()) {
      holder.setVisible(R.id.ll_content_item, true);
    } else {
      holder.setGone(R.id.ll_content_item, true);
    }
    getItemPosition(answer);

    ImageView answerIcon = holder.getView(R.id.iv_choose_btn);
    if ("1".equals(answer.getIs_checked())) {
      answerIcon.setImageResource(R.drawable.icon_circle_single_selected);
    } else {
      answerIcon.setImageResource(R.drawable.icon_circle_single_unselected);
    }
    holder.setText(R.id.tv_question_answer, answer.getTitle());

    // 选项的右侧提示文本
    TextView tvAnswerTips = holder.getView(R.id.tv_item_title_desc);
    // Reset before branching, because a recycled view may still be visible and underlined from a
    // button-style tip.
    tvAnswerTips.setVisibility(View.GONE);
    tvAnswerTips.setPaintFlags(tvAnswerTips.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    // The button form needs tip_is_show equal to 2 and both button text and tips to be non-empty;
    // for example, tip_is_show 2 with empty button text falls back to plain tips text.
    if (!"2".equals(answer.getTip_is_show()) || TextUtils.isEmpty(answer.getTip_button_text()) || TextUtils.isEmpty(answer.getTips())) { // 处理普通文本
      if (!TextUtils.isEmpty(answer.getTips())) {
        tvAnswerTips.setVisibility(View.VISIBLE);
        tvAnswerTips.setText(answer.getTips());
        // An empty listener replaces any dialog listener left on the view from an earlier bind.
        tvAnswerTips.setOnClickListener(v -> {

        });
      }
    } else { // 按钮
      tvAnswerTips.setText(answer.getTip_button_text());
      tvAnswerTips.setPaintFlags(tvAnswerTips.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      tvAnswerTips.setOnClickListener(v -> {
        try {
          new MessageDialog(MyApplication.getTopActivity())
                  .build()
                  .setPositiveButton("我知道了")
                  .setMessage(answer.getTips())
                  .setCancelable(false)
                  .show();
        } catch (Exception e) {
          e.printStackTrace();
          // If the dialog cannot be shown, the same tips text appears as a toast instead.
          ToastUtils.show(answer.getTips());
        }
      });
      tvAnswerTips.setVisibility(View.VISIBLE);
    }

    if ("1".equals(answer.getIs_checked()) && "1".equals(answer.getTip_is_text()) ) {
      holder.setVisible(R.id.set_input_text, true);
    } else {
      holder.setGone(R.id.set_input_text, true);
      // Unchecking the answer, or an answer without a text tip, discards any text typed for it.
      answer.setTip_text("");
    }

    EditText etInputText = holder.getView(R.id.set_input_text);
    clearTextWatcher(etInputText);
    // The text is set before the new watcher is attached, so this setText does not pass through
    // any watcher.
    if (answer.getTip_text() != null) {
      etInputText.setText(answer.getTip_text());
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
        answer.setTip_text(s.toString());
      }
    };
    etInputText.addTextChangedListener(watcher);
    // The tag keeps the watcher so that clearTextWatcher can detach it on the next bind.
    etInputText.setTag(watcher);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Object item) {
    bindAnswerView(baseViewHolder, (QuestionnaireSurveyBean.QuestionAnswer) item);
  }
}
