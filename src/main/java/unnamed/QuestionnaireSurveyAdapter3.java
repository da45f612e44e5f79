/*
 * Recycler adapter for answer rows. Each row shows either its title texts or a checkbox image
 * driven by is_checked. Tapping a row whose image is visible flips that flag between "1" and "0",
 * posts an event to clear focus and redraws the whole list. convert delegates to convertItem,
 * which also attaches the click listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class QuestionnaireSurveyAdapter3 extends BaseQuickAdapter<QuestionnaireSurveyBean.QuestionAnswer, BaseViewHolder> {


    public QuestionnaireSurveyAdapter3(List<QuestionnaireSurveyBean.QuestionAnswer> list) {
        super(LayoutIds.item_questionnaire_survey_row_single, list);
    }

    public void convertItem(BaseViewHolder holder, QuestionnaireSurveyBean.QuestionAnswer questionAnswer) {
        // All three views start hidden on every bind, because holders are recycled and can carry
        // visibility left over from an earlier item.
        holder.setGone(ViewIds4.tv_matrix_title, true);
        holder.setGone(ViewIds4.tv_matrix_title_row, true);
        holder.setGone(ViewIds4.icon_selected_image, true);

        // If either title is empty, the row shows text only, one view for each non-empty title.
        // The checkbox image appears only when both titles are set.
        if (TextUtils.isEmpty(questionAnswer.getRow_title()) || TextUtils.isEmpty(questionAnswer.getTitle())) {
            if (!TextUtils.isEmpty(questionAnswer.getTitle())) {
                holder.setText(ViewIds4.tv_matrix_title_row, questionAnswer.getTitle());
                holder.setVisible(ViewIds4.tv_matrix_title_row, true);
            }
            if (!TextUtils.isEmpty(questionAnswer.getRow_title())) {
                holder.setText(ViewIds4.tv_matrix_title,questionAnswer.getRow_title());
                holder.setVisible(ViewIds4.tv_matrix_title, true);
            }
        }else {
            holder.setVisible(ViewIds4.icon_selected_image, true);
            // Only the exact string "1" counts as checked; null or any other value shows the
            // unselected image.
            if ("1".equals(questionAnswer.getIs_checked()))
                holder.setImageResource(ViewIds4.icon_selected_image, DrawableIds.icon_square_question_selected);
            else
                holder.setImageResource(ViewIds4.icon_selected_image, DrawableIds.icon_square_question_unselected);
        }


        // The position comes from the item's place in the data list. The first item always shows
        // the row title view, even when that view has no text set.
        int pos = getItemPosition(questionAnswer);

        if (pos == 0) {
            holder.setVisible(ViewIds4.tv_matrix_title_row, true);
        }

        // pos is captured when the row is bound. The notifyDataSetChanged call after a toggle
        // rebinds every row, which refreshes the captured value.
        holder.getView(ViewIds4.ll_selected_item).setOnClickListener(view -> onSelectedItemClick(holder, pos, view));
    }

    public final void onSelectedItemClick(BaseViewHolder holder, int pos, View view) {
        // A visible image is what marks a row as selectable, so text-only rows ignore taps.
        if ( holder.getView(ViewIds4.icon_selected_image).getVisibility() == View.VISIBLE) {
            LiveEventBus.get("refresh_question_clear_focus").post("");
            // "0" becomes "1". Any other value, including "1" and null, becomes "0".
            getData().get(pos).setIs_checked("0".equals(getData().get(pos).getIs_checked())? "1":"0");
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionnaireSurveyBean.QuestionAnswer item) {
        convertItem(holder, item);
    }
}
