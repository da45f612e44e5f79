/*
 * Shows one page of a paged questionnaire in a list, with a page indicator and previous and
 * next-or-submit buttons. initData reads the page beans, the total page count and the title from
 * the arguments, builds the adapter for a non-empty list and wires the buttons. Every page move
 * changes pageIndex, pushes it to the adapter and calls updatePageIndicator to redraw the
 * indicator, buttons and background. goNextPage stops when required answers are missing and, on
 * the last page, asks itemListener to submit. setItemListener must run before initData for the
 * adapter to get the listener, and setData, onPreviewClick and goNextPage need the adapter that
 * initData creates.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷-预览选择
 */

public class QuestionnaireSurveyPageFragment extends BaseActivityFragment {

    public QuestionnaireSurveyPageBinding binding;
    public List<QuestionnaireSurveyPageBean> beans = new ArrayList<>();
    public QuestionnaireSurveyPageAdapter adapter;
    public QuestionnaireSurveyAdapter.AddressChangeListener itemListener;
    /**
     * Zero-based current page, shown to users as pageIndex + 1.
     */
    public int pageIndex = 0;
    /**
     * Taken from the showTotalPageNumber argument, or 0 when it is absent; compared with pageIndex
     * + 1 to detect the last page.
     */
    public int totalPageNumber = 0;

    public QuestionnaireSurveyPageFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire_surver_new_page;
    }

    @Override
    public void initData() {
        binding = (QuestionnaireSurveyPageBinding) super.binding;
        Bundle args = getArguments();
        if (args != null) {
            // The list is null when the bean key is missing; the checks below handle that before
            // the adapter is built.
            beans = (List<QuestionnaireSurveyPageBean>) args.getSerializable("bean");
            totalPageNumber = args.getInt("showTotalPageNumber", 0);
            binding.titleTitle.setText(args.getString("title"));
        }
        binding.titleBack.setOnClickListener(this::onBackClick);
        // With a null or empty list no adapter is created, and the RecyclerView is given null.
        if (beans != null && beans.size() > 0) {
            adapter = new QuestionnaireSurveyPageAdapter(beans);
            if (itemListener != null)
                adapter.setPageListener(itemListener);
            adapter.setPageIndex(pageIndex);
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerview.setAdapter(adapter);
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);
        binding.stvPreviewPage.setOnClickListener(this::onPreviewClick);
        updatePageIndicator();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onSubmitClick(View view) {
        goNextPage(true);
    }

    private void onPreviewClick(View view) {
        // On the first page nothing happens; the button is hidden there anyway.
        if (pageIndex != 0) {
            pageIndex--;
            adapter.setPageIndex(pageIndex);
            adapter.notifyDataSetChanged();
            updatePageIndicator();
        }
    }

    public final void updatePageIndicator() {
        // For pageIndex 1 and totalPageNumber 5 this reads 第2页/共5页, with the /共5页 part in grey.
        binding.tvTitlePage.setText(
                new SpanBuilder()
                        .append("第").append(String.valueOf(pageIndex + 1)).append("页")
                        .appendColor("/共", Color.parseColor("#FF999999"))
                        .appendColor(String.valueOf(totalPageNumber), Color.parseColor("#FF999999"))
                        .appendColor("页", Color.parseColor("#FF999999"))
                        .build()
        );
        if (pageIndex == 0) {
            binding.stvPreviewPage.setVisibility(View.GONE);
        } else {
            binding.stvPreviewPage.setVisibility(View.VISIBLE);
        }
        // Example: pageIndex 4 of 5 shows 提交 (submit). When totalPageNumber is 0 the label is
        // always 下一页 (next page).
        if (pageIndex + 1 == totalPageNumber) {
            binding.stvSubmit.setText("提交");
        } else {
            binding.stvSubmit.setText("下一页");
        }
        QuestionnaireSurveyPageBean firstPageBean = beans != null && !beans.isEmpty() ? beans.get(0) : null;
        QuestionnaireSurveyPageBean currentPageBean = adapter != null ? adapter.getCurrentPage() : null;
        if (currentPageBean != null) {
            // A background image URL takes priority over a colour. An unparsable colour falls back
            // to white, and with neither set the background is left as it was.
            if (!TextUtils.isEmpty(currentPageBean.getBackgroundImage())) {
                GlideEngine.loadUrlImage(getActivity(), currentPageBean.getBackgroundImage(), binding.ivPageBg);
            } else {
                if (!TextUtils.isEmpty(currentPageBean.getBg_color())) {
                    try {
                        binding.ivPageBg.setBackgroundColor(Color.parseColor(currentPageBean.getBg_color()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.ivPageBg.setBackgroundColor(Color.WHITE);
                    }
                }
            }
        }
    }

    public void setItemListener(QuestionnaireSurveyAdapter.AddressChangeListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setData(List<QuestionnaireSurveyPageBean> pageBeans, int totalPageNumber) {
        // Stores a copy of pageBeans, so later changes to the caller's list do not reach the
        // adapter.
        beans = new ArrayList<>();
        this.totalPageNumber = totalPageNumber;
        beans.addAll(pageBeans);
        adapter.setList(beans);
        adapter.notifyDataSetChanged();
        //设置指示器
        updatePageIndicator();
    }


    public final void goNextPage(boolean isAllowNext) {
        QuestionnaireSurveyPageBean pageBean = adapter.getCurrentPage();
        // If CommonUtils.isRequireData flags any parameter on the current page, the method returns
        // before moving the page or refreshing the indicator.
        for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean paramBean : pageBean.getPageList()) {
            if (CommonUtils.isRequireData(paramBean)) {
                return;
            }
        }
        // With isAllowNext false the page stays where it is and only the indicator is refreshed.
        // On the last page submission is requested and pageIndex does not advance.
        if (isAllowNext) {
            if (pageIndex + 1 == totalPageNumber) {
                if (itemListener != null) {
                    itemListener.onSubmitRequested(1);
                }
            } else {
                pageIndex++;
                adapter.setPageIndex(pageIndex);
                adapter.notifyDataSetChanged();
            }
        }
        //设置指示器
        updatePageIndicator();
    }

}
