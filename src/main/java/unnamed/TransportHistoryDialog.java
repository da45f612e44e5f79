/*
 * Shows a full-screen bottom dialog listing earlier transport records as a table from which the
 * user picks rows and submits their ids. newInstance puts the records, the transport type and the
 * already chosen ids into arguments; initView reads them back, wires the controls and the two
 * event bus channels, and builds the table through initViews and buildRow. Each row's id is the
 * record's plate_number, and rows preselected by the caller start ticked and locked. Keyword
 * search swaps the adapter's data between the full contentList and a filtered copy. Row events,
 * select-all and search all feed selectedIds and updateSelectionState, which drives the select-all
 * control; submit hands selectedIds to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.TableContentBean;
import com.evdania.ddshop.view.adapter.order.TableContentItemBean;
import com.evdania.ddshop.view.adapter.order.TableTopTitleBean;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 运输信息历史记录选择弹框
 */
public class TransportHistoryDialog extends BaseDialogFragment4 {

    /**
     * Assigned in initView; every click handler and event observer uses it, so none may run
     * earlier.
     */
    private SearchSelectBinding binding;

    private TableTopTitleAdapter titleAdapter;
    private TableContentAdapter2 contentAdapter;

    /**
     * Column headers, filled once in initViews according to transportType.
     */
    private List<TableTopTitleBean> titleList = new ArrayList<>();
    /**
     * Every row ever built; the adapter shows either this list or a keyword-filtered subset of it.
     */
    private List<TableContentBean> contentList = new ArrayList<>();
    private List<TransportInfoHistory> histories = new ArrayList<>();
    /**
     * True when every record's plate number was preselected, which leaves nothing to choose, so
     * select-all stays disabled after searches are cleared.
     */
    private boolean allHistorySelected;

    /**
     * True while a non-empty keyword filter is applied.
     */
    private boolean searching;
    /**
     * Set by the select-all button, cleared by it or by unselecting a row; while true, submit is
     * allowed even without a row event.
     */
    private boolean allSelected;
    /**
     * Set by the first row-selected event, or by a row unselected after select-all, and never reset
     * here, so submit stays allowed after rows are unselected again.
     */
    private boolean hasSelection;
    private OnSubmitListener listener;
    /**
     * 0 vehicles, 1 trains, 2 ships, 3 flights by the column labels; other values produce rows
     * with no cells and no header columns.
     */
    private int transportType = 0;
    //选中的id集合
    private ArrayList<String> selectedIds = new ArrayList<>();
    //初始选中的已选id
    private ArrayList<String> preselectedIds = new ArrayList<>();

    /**
     * The lists travel in the fragment arguments, while the listener is stored directly on the new
     * instance.
     */
    public static TransportHistoryDialog newInstance(int type, ArrayList<TransportInfoHistory> list, ArrayList<String> chooseIds, OnSubmitListener listener) {
        TransportHistoryDialog sd = new TransportHistoryDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("histories", list);
        bundle.putInt("transportType", type);
        bundle.putStringArrayList("selectedHistoryId", chooseIds);
        sd.setListener(listener);
        sd.setArguments(bundle);
        return sd;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_transportinfo_history_layout;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public void onContentRefreshed() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (SearchSelectBinding) rootView;

        // Unchecked cast; the arguments must hold a list of TransportInfoHistory under
        // "histories".
        histories = (List<TransportInfoHistory>) getArguments().getSerializable("histories");
        preselectedIds = getArguments().getStringArrayList("selectedHistoryId");
        transportType = getArguments().getInt("transportType");

        binding.viewFlEmpty.setOnClickListener(this::onEmptyClick);

        binding.ivCloseLogs.setOnClickListener(this::onCloseClick);

        // Each event carries the plate-number id of a row that was ticked; the matching unticked
        // channel follows.
        LiveEventBus.get("refresh_transport_into_selected_history_id", String.class).observe(this,
                this::onSelectedItemRefresh);

        LiveEventBus.get("refresh_transport_into_un_selected_history_id", String.class).observe(this,
                this::onUnselectedItemRefresh);

        // Shows a zero count at first because selectedIds is still empty.
        updateSelectedCount();

        // Only toggles the clear icon; searching itself waits for the search button.
        binding.etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    getBinding(TransportHistoryDialog.this).ivDeleteInputKeyword.setVisibility(View.GONE);
                } else {
                    getBinding(TransportHistoryDialog.this).ivDeleteInputKeyword.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The keyword area starts as a read-only label; tapping it swaps in the edit box.
        binding.tvKeywords.setVisibility(View.VISIBLE);
        binding.etKeywords.setVisibility(View.GONE);
        binding.ivDeleteInputKeyword.setVisibility(View.GONE);
        binding.ivDeleteInputKeyword.setOnClickListener(this::onClearKeyword);
        binding.tvKeywords.setOnClickListener(this::showKeywordEdit);

        binding.sllSearch.setOnClickListener(this::onSearchClick);
        binding.llSelectedAll.setOnClickListener(this::onSelectAllClick);
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);

        binding.sllSearch.setSolid(CommonUtils.getMainColor());
        binding.srlSelectedItem.setSolid(CommonUtils.getMainColor());
        binding.tvBottomSelectedCount.setTextColor(CommonUtils.getMainColor());
        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());

        // With no records the adapters are never created, and state 0 disables select-all so its
        // handler cannot run against a null adapter.
        if (null != histories && histories.size() > 0) {
            initViews();
        } else {
            updateSelectionState(0);
            binding.statusView.showEmpty();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Makes the dialog fill the screen, anchored at the bottom.
        if (null != dialog && null != dialog.getWindow()) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Builds one row per record, then the header columns and layout managers that match
     * transportType, then decides the select-all state from the preselection.
     */
    public final void initViews() {
        if (histories != null && histories.size() > 0) {
            for (TransportInfoHistory history : histories) {
                contentList.add(buildRow(history));
            }
        }

        if (transportType == 0) {
            titleList.add(new TableTopTitleBean("车牌号", true));

            titleList.add(new TableTopTitleBean("司机姓名", false));

            titleList.add(new TableTopTitleBean("司机电话", false));

            titleList.add(new TableTopTitleBean("司机身份证", false));

            // Vehicle headers scroll horizontally in one line; the other types use a grid whose
            // column count equals their number of headers.
            binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        } else if (1 == transportType) {
            titleList.add(new TableTopTitleBean("列车编号", true));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 1));

        } else if (2 == transportType) {
            titleList.add(new TableTopTitleBean("船名", true));
            titleList.add(new TableTopTitleBean("箱号", false));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 2));

        } else if (3 == transportType) {
            titleList.add(new TableTopTitleBean("航班号", true));
            binding.recyclerTitle.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }


        titleAdapter = new TableTopTitleAdapter(titleList, transportType);
        binding.recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.notifyDataSetChanged();

        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
        contentAdapter = new TableContentAdapter2(transportType, 1, binding.recyclerTitle);
        contentAdapter.setNewInstance(contentList);
        binding.recyclerContent.setAdapter(contentAdapter);
        contentAdapter.notifyDataSetChanged();

        if (contentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
            binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(contentList.size())));

            // Counts records whose plate number was preselected; e.g. 3 records all preselected
            // gives 3, sets allHistorySelected and selects state 0, while 1 of 3 gives state 2.
            int realSelectedCount = 0;
            try {
                if (null != preselectedIds && preselectedIds.size() > 0) {
                    if (null != histories && histories.size() > 0) {
                        Iterator<TransportInfoHistory> iterator = histories.iterator();
                        while (iterator.hasNext()) {
                            TransportInfoHistory history = iterator.next();
                            if (preselectedIds.contains(history.getPlate_number())) {
                                realSelectedCount++;
                            }
                        }
                        if (realSelectedCount != 0 && realSelectedCount == histories.size()) {
                            allHistorySelected = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (allHistorySelected) {
                updateSelectionState(0);
            } else {
                if (realSelectedCount == histories.size()) {
                    updateSelectionState(1);
                } else {
                    updateSelectionState(2);
                }
            }
        } else {
            updateSelectionState(0);
            binding.statusView.showEmpty("暂无历史数据", DrawableIds.common_no_transport_info_history);
        }
    }

    /**
     * State 1 shows the ticked select-all icon, state 2 the unticked one, and any other value
     * shows the unticked icon, shows the viewFromList view and disables select-all. Each call
     * re-enables the control first, so only the last case leaves it disabled.
     */
    public final void updateSelectionState(int state) {
        binding.llSelectedAll.setEnabled(true);
        if (1 == state) {
            binding.srlSelectedItem.setVisibility(View.VISIBLE);
            binding.srlUnSelectedItem.setVisibility(View.GONE);
            binding.viewFromList.setVisibility(View.GONE);

        } else if (2 == state) {
            binding.srlSelectedItem.setVisibility(View.GONE);
            binding.srlUnSelectedItem.setVisibility(View.VISIBLE);
            binding.viewFromList.setVisibility(View.GONE);

        } else {
            binding.llSelectedAll.setEnabled(false);
            binding.srlSelectedItem.setVisibility(View.GONE);
            binding.srlUnSelectedItem.setVisibility(View.VISIBLE);
            binding.viewFromList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A preselected record becomes a ticked row that cannot be changed, because the change flag is
     * the inverse of the initial selection. The ship type reuses the name field for its
     * container-number column.
     */
    public final TableContentBean buildRow(TransportInfoHistory historyInfo) {
        ArrayList<TableContentItemBean> rightDates = new ArrayList<>();
        TableContentBean contentBean = new TableContentBean("", rightDates);

        contentBean.setSelected(isPreselected(historyInfo.getPlate_number()));
        contentBean.setHistoryId(historyInfo.getPlate_number());


        if (transportType == 0) {
            rightDates.add(new TableContentItemBean("车牌号", "carNo", true, historyInfo.getPlate_number()));

            rightDates.add(new TableContentItemBean("司机姓名", "name", false, historyInfo.getName()));

            rightDates.add(new TableContentItemBean("司机电话", "phone", false, historyInfo.getMobile()));

            rightDates.add(new TableContentItemBean("司机身份证", "idCardNo", false, historyInfo.getId_card()));
        } else if (1 == transportType) {
            rightDates.add(new TableContentItemBean("列车编号", "trainNumber", true, historyInfo.getPlate_number()));

        } else if (2 == transportType) {
            rightDates.add(new TableContentItemBean("船名", "boatName", true, historyInfo.getPlate_number()));

            rightDates.add(new TableContentItemBean("箱号", "boatNumber", false, historyInfo.getName()));
        } else if (3 == transportType) {
            rightDates.add(new TableContentItemBean("航班号", "airName", true, historyInfo.getPlate_number()));
        }

        contentBean.setCanChangeSelectedStatus(!contentBean.isSelected());

        return contentBean;
    }

    private void onEmptyClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Clearing the text and clicking search restores the full list through the empty-keyword
     * branch.
     */
    private void onClearKeyword(View view) {
        binding.etKeywords.setText("");
        binding.sllSearch.callOnClick();
    }

    private void showKeywordEdit(View view) {
        binding.etKeywords.setVisibility(View.VISIBLE);
        binding.tvKeywords.setVisibility(View.GONE);

        // Seeds the edit box with the keyword currently shown on the label.
        binding.etKeywords.setText(binding.tvKeywords.getText().toString());
    }

    /**
     * Does nothing before initViews has created the adapter, which happens only when records
     * exist.
     */
    private void onSearchClick(View view) {
        if (contentAdapter == null) {
            return;
        }

        // An empty or blank keyword restores every row and recomputes the select-all state; e.g. 5
        // rows with 5 selected ids shows state 1, and 4 shows state 2.
        if (TextUtils.isEmpty(binding.etKeywords.getText().toString().trim())) {
            searching = false;
            contentAdapter.setNewInstance(contentList);
            contentAdapter.notifyDataSetChanged();

            binding.ivDeleteInputKeyword.setVisibility(View.GONE);
            binding.etKeywords.setVisibility(View.GONE);
            binding.tvKeywords.setVisibility(View.VISIBLE);
            binding.tvKeywords.setText("");

            if (allHistorySelected) {
                updateSelectionState(0);
            } else {
                if (contentList.size() > 0 && selectedIds.size() == contentAdapter.getData().size()) {
                    updateSelectionState(1);
                } else {
                    updateSelectionState(2);
                }
            }

            onContentRefreshed();
            binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(contentAdapter.getData().size())));
        } else {
            searching = true;
            filterByKeyword(binding.etKeywords.getText().toString().trim());
            binding.etKeywords.setVisibility(View.GONE);
            binding.ivDeleteInputKeyword.setVisibility(View.GONE);
            binding.tvKeywords.setVisibility(View.VISIBLE);
            binding.tvKeywords.setText(binding.etKeywords.getText().toString());
        }
        // An empty result keeps the empty view that filterByKeyword set.
        if (contentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
        }
    }

    /**
     * Joins each row's cell values and keeps rows whose joined text contains the keyword,
     * case-sensitively; e.g. cells "A123" and "Li" join to "A123Li", so the keyword "3L" matches
     * across the two cells.
     */
    public final void filterByKeyword(String keyword) {
        List<TableContentBean> filterList = new ArrayList<>();
        for (TableContentBean contentBean : contentList) {
            StringBuffer sb = new StringBuffer();
            for (TableContentItemBean content : contentBean.getRightDates()) {
                sb.append(content.getValue());
            }

            if (sb.toString().contains(keyword)) {
                filterList.add(contentBean);
            }
        }
        contentAdapter.setNewInstance(filterList);

        // Locked rows are counted apart and never as selected; e.g. 3 results all locked give
        // state 0, and 2 ticked unlocked rows plus 1 locked row give 2 of 3 selected, so state 2.
        int disabledCount = 0;
        int selectedCount = 0;
        if (contentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
            for (TableContentBean contentBean : contentAdapter.getData()) {
                if (!contentBean.getCanChangeSelectedStatus()) {
                    disabledCount++;
                } else {
                    if (contentBean.isSelected()) {
                        selectedCount++;
                    }
                }
            }
        } else {
            binding.statusView.showEmpty("抱歉没有搜索到符合条件的数据", DrawableIds.common_search_empty);
        }

        if (contentAdapter.getData().size() == 0) {
            updateSelectionState(0);
        } else {
            if (disabledCount != 0 && disabledCount == contentAdapter.getData().size()) {
                // 结果全部不可更改选中状态
                updateSelectionState(0);
            } else if (selectedCount != 0 && selectedCount == contentAdapter.getData().size()) {
                // 结果全部为选中状态
                updateSelectionState(1);
            } else {
                updateSelectionState(2);
            }
        }

        onContentRefreshed();
        binding.tvTotalNumber.setText(String.format("共%s个", String.valueOf(contentAdapter.getData().size())));

    }

    /**
     * Acts only on the rows currently shown, so after a search it ticks or unticks just the
     * filtered rows; locked rows are skipped. Ids are added only for rows not yet ticked and
     * removed only for ticked rows, so this path adds no duplicates.
     */
    private void onSelectAllClick(View view) {
        if (!allSelected) {
            for (int i = 0; i < contentAdapter.getData().size(); i++) {
                if (contentAdapter.getData().get(i).getCanChangeSelectedStatus() && !contentAdapter.getData().get(i).isSelected()) {
                    contentAdapter.getData().get(i).setSelected(true);
                    selectedIds.add(contentAdapter.getData().get(i).getHistoryId());
                }
            }

            allSelected = true;
            updateSelectionState(1);
        } else {
            for (int i = 0; i < contentAdapter.getData().size(); i++) {
                if (contentAdapter.getData().get(i).getCanChangeSelectedStatus() && contentAdapter.getData().get(i).isSelected()) {
                    contentAdapter.getData().get(i).setSelected(false);
                    selectedIds.remove(contentAdapter.getData().get(i).getHistoryId());
                }
            }

            allSelected = false;
            updateSelectionState(2);
        }
        // The row objects were changed in place, so the whole list is redrawn and the counter
        // refreshed.
        contentAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    private void onSubmitClick(View view) {
        // Submitting needs a row event or an active select-all; e.g. select-all followed by
        // ticking nothing still passes.
        if (!hasSelection && !allSelected) {
            ToastUtils.show("至少选择一条数据");
            return;
        }
        // Without a listener the tap does nothing and the dialog stays open.
        if (listener != null) {
            listener.onSubmit(selectedIds);
            dismiss();
        }
    }

    /**
     * Appends without checking for duplicates, then shows state 1 when the id count equals the
     * rows shown; e.g. 2 ids with a filter showing 2 rows ticks select-all even if those ids came
     * from other rows.
     */
    private void onSelectedItemRefresh(String historyId) {
        hasSelection = true;
        selectedIds.add(historyId);
        // 刷新底部选中个数
        updateSelectedCount();

        if (selectedIds.size() == contentAdapter.getData().size()) {
            updateSelectionState(1);
        }
    }

    /**
     * Removes one occurrence of the id, and if select-all was active it becomes hasSelection so
     * submit stays allowed.
     */
    private void onUnselectedItemRefresh(String historyPlateNumber) {
        // 取消选中
        if (selectedIds.contains(historyPlateNumber)) {
            selectedIds.remove(historyPlateNumber);
        }
        // 刷新底部选中个数
        updateSelectedCount();

        hasSelection = hasSelection || allSelected;
        allSelected = false;
        updateSelectionState(2);
    }

    /**
     * Shows the count as "已选N个", where N is the size of selectedIds.
     */
    public final void updateSelectedCount() {
        binding.tvBottomSelectedCount.setText(String.format("已选%s个", String.valueOf(selectedIds.size())));
    }

    /**
     * Lets the anonymous text watcher reach the binding through the outer instance.
     */
    public static SearchSelectBinding getBinding(TransportHistoryDialog dialog) {
        return dialog.binding;
    }

    /**
     * A null or empty preselection list means no record is preselected.
     */
    public final boolean isPreselected(String plateNumber) {
        boolean exist = false;
        if (null != preselectedIds && preselectedIds.size() > 0) {
            exist = preselectedIds.contains(plateNumber);
        }
        return exist;
    }

    /**
     * Receives the dialog's own selectedIds list, not a copy made here.
     */
    public interface OnSubmitListener {
        void onSubmit(List<String> selectIds);
    }
}
