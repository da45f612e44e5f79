/*
 * Shows questionnaire pages as rows of one list in which only one row is visible. That row is the
 * page marked shown whose showIndex equals pageIndex + 1; every other row is shrunk to zero size.
 * The visible page's questions are bound into a nested QuestionnaireSurveyAdapter, which also gets
 * pageListener when one is set. setPageIndex and setPageListener take effect only when rows are
 * bound again, because only binding reads them.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.util.addressPraser.AddressShowUtils;

import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class QuestionnaireSurveyPageAdapter extends BaseQuickAdapter<QuestionnaireSurveyPageBean, BaseViewHolder> {
    public int pageIndex;
    public QuestionnaireSurveyAdapter.AddressChangeListener pageListener;

    public QuestionnaireSurveyPageAdapter(List<QuestionnaireSurveyPageBean> data) {
        super(LayoutIds.item_questionnaire_survey_page, data);
    }

    public void bindPageItem(BaseViewHolder holder, QuestionnaireSurveyPageBean bean) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // pageIndex counts from 0 and showIndex from 1, so pageIndex 2 shows the page whose
        // showIndex is 3.
        if (bean.isShowPage() && (pageIndex + 1 == bean.getShowIndex())) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            RecyclerView recyclerview = holder.getView(ViewIds.recyclerview_page_bean);
            if (null != bean.getPageList() && bean.getPageList().size() > 0) {
                recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                // Each bind creates a new nested adapter for the page's questions, using the top
                // activity as its context.
                QuestionnaireSurveyAdapter itemAdapter = new QuestionnaireSurveyAdapter(bean.getPageList(), MyApplication.getTopActivity());
                recyclerview.setAdapter(itemAdapter);

                // The address data is loaded whenever a page with questions is shown, so address
                // questions on that page can offer the city picker.
                AddressShowUtils.getInstance().initAddressData(getContext());

                // The listener is set only on the nested adapter created in this bind; setting it
                // later has no effect until the row is bound again.
                if (null != pageListener) {
                    itemAdapter.setAddressChangeListener(pageListener);
                }
            }
        } else {
            // Hidden pages stay in the data at zero size, so adapter positions still line up with
            // the page list.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Returns the shown page for the current index, or the first shown page if none matches.
     */
    public QuestionnaireSurveyPageBean getCurrentPage() {
        QuestionnaireSurveyPageBean bean = null;
        for (QuestionnaireSurveyPageBean item : getData()) {
            if (item.isShowPage() && (item.getShowIndex() == pageIndex + 1)) {
                bean = item;
                break;
            }
        }
        // The result is null only when no page is marked shown, including when the data is empty.
        if (null == bean) {
            for (QuestionnaireSurveyPageBean item : getData()) {
                if (item.isShowPage()) {
                    bean = item;
                    break;
                }
            }
        }
        return bean;
    }

    public void setPageListener(QuestionnaireSurveyAdapter.AddressChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionnaireSurveyPageBean item) {
        bindPageItem(helper, item);
    }
}
