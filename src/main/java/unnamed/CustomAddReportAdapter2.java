/*
 * Renders an editable report form in a RecyclerView, one row per CustomAddReportBean, choosing a
 * layout by item type: title and text fields, an image list, a dropdown, single and multi-select
 * tags, a date field, and an add-more row. Input handlers write user changes straight back into
 * the bound bean, so the data list holds the form's current answers. The editable flag is read at
 * bind time and decides which handlers take effect; ReportPicAdapter and ReportPhotoCallback
 * manage the image list, the photo dialog filling a slot and this adapter handling deletion.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CustomAddReportAdapter2 extends BaseMultiItemQuickAdapter {

    /**
     * Host activity used to inflate tag views and to show the date and option dialogs;
     * moreClickListener and editable below are set through their setters and read whenever a row
     * is bound or clicked.
     */
    public Activity activity;
    //新增点击事件
    public View.OnClickListener moreClickListener;
    //是否可以编辑
    public boolean editable;

    public CustomAddReportAdapter2(List list, Activity context) {
        super(list);
        this.activity = context;
        // Type Integer.MAX_VALUE is the add-more row, handled by the switch's default branch;
        // types 0 and 1 share one layout, and each of 0 to 7 has its own case below.
        addItemType(Integer.MAX_VALUE, LayoutIds.item_custom_add_report0);
        addItemType(0, LayoutIds.item_custom_add_report1);
        addItemType(1, LayoutIds.item_custom_add_report1);
        addItemType(2, LayoutIds.item_custom_add_report2);
        addItemType(3, LayoutIds.item_custom_add_report3);
        addItemType(4, LayoutIds.item_custom_add_report4);
        addItemType(5, LayoutIds.item_custom_add_report5);
        addItemType(6, LayoutIds.item_custom_add_report6);
        addItemType(7, LayoutIds.item_custom_add_report7);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindContent(helper, (CustomAddReportBean) item);
    }

    public void bindContent(BaseViewHolder helper, CustomAddReportBean item) {
        // The title step runs for every type first; an exception here is printed and skips only
        // the title, so the type-specific binding below still runs.
        try {
            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(ViewIds4.tv_item_title, true);
            } else {
                helper.setVisible(ViewIds4.tv_item_title, true);
                // Required fields, marked by is_need of "1" or "true", get a red asterisk prefix;
                // a name Color becomes "* Color" with the star in red.
                if ("1".equals(item.getIs_need()) || "true".equals(item.getIs_need())) {
                    //加*
                    CharSequence spannableStringBuilderSingleSel = new SpanBuilder()
                            .appendColor("* ", Color.parseColor("#f71111"))
                            .append(item.getName())
                            .build();
                    helper.setText(ViewIds4.tv_item_title, spannableStringBuilderSingleSel);
                } else {
                    helper.setText(ViewIds4.tv_item_title, item.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (helper.getItemViewType()) {
            //标题
            case 0:
                //标题设置
                helper.setGone(ViewIds4.tv_item_title, true);
                // Type 0 hides the title set above and edits the bean's content as the title text.
                EditText eset_title = helper.getView(ViewIds4.set_item_content);
                // Rows are recycled, so this EditText may still carry the watcher of the item it
                // showed before; it must be removed before setText, or setText would fire it and
                // overwrite that earlier item's content with this one's.
                clearTextWatcher(eset_title);
                eset_title.setText(item.getContent());
                eset_title.setHint("请输入标题名称");
                eset_title.setEnabled(editable);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(s.toString());
                    }
                };
                // Storing the watcher in the view tag is what lets clearTextWatcher find and
                // remove it on the next bind.
                eset_title.addTextChangedListener(textWatcher);
                eset_title.setTag(textWatcher);
                break;
            //文本输入
            case 1:
            case 2:
                //输入框设置
                EditText eset_content = helper.getView(ViewIds4.set_item_content);
                // Same remove, set text, attach order as type 0, for plain text rows.
                clearTextWatcher(eset_content);
                eset_content.setText(item.getContent());
                eset_content.setHint("请输入");
                eset_content.setEnabled(editable);
                TextWatcher wather = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(s.toString());
                    }
                };
                eset_content.addTextChangedListener(wather);
                eset_content.setTag(wather);
                break;
            //图片
            case 3:
                bindPicList(helper, item);
                break;
            //下拉列表
            case 4:
                helper.setText(ViewIds4.stv_item_content, item.getContent());
                // The listener is attached even when not editable; bindSpinnerItem checks editable
                // at click time, so a read-only form ignores taps.
                helper.getView(ViewIds4.sll_item_spinner).setOnClickListener(v -> bindSpinnerItem(helper, item, v));
                break;
            //单选列表
            case 5:
                bindSingleSelectTags(helper, item);
                break;
            //多选列表
            case 6:
                bindMultiSelectTags(helper, item);
                break;
            //日期选择
            case 7:
                helper.setText(ViewIds4.stv_item_content, item.getContent());
                bindDate(helper, item);
                break;
            //新增列表
            default:
                // Add-more row: the title is hidden and the add button forwards clicks to
                // moreClickListener.
                helper.setGone(ViewIds4.tv_item_title, true);
                helper.getView(ViewIds4.stv_add_report).setOnClickListener(view -> onAddReportClick(helper, view));

                break;
        }
    }

    private void clearTextWatcher(EditText editText) {
        // Does nothing when the tag holds no TextWatcher, as on a view's first bind.
        if (editText.getTag() == null || !(editText.getTag() instanceof TextWatcher)) {
            return;
        }
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.clearFocus();
    }

    private void bindPicList(BaseViewHolder helper, CustomAddReportBean item) {
        RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView_pic);
        // A fresh layout manager and ReportPicAdapter are created on every bind, so the inner list
        // follows the item's current images.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final List<CustomAddReportBean.ReportImage> list = item.getImages();
        final ReportPicAdapter picAdapter = new ReportPicAdapter(list, editable);
        recyclerView.setAdapter(picAdapter);
        if (editable) {
            //新增一个图片
            if (list.isEmpty() || !TextUtils.isEmpty(list.get(list.size() - 1).getUrl())) {
                list.add(list.size(), new CustomAddReportBean.ReportImage());
            }
            // Child clicks are wired only when editable, so read-only rows cannot add or delete
            // images.
            picAdapter.addChildClickViewIds(ViewIds4.ll_empty_pic_layout, ViewIds4.iv_item_pic, ViewIds4.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicItemClick(picAdapter, item, adapter, view, position));
        }
        // Stores the adapter's data list back on the item so the bean holds what the inner list
        // shows.
        item.setImages(picAdapter.getData());
    }

    private void onPicItemClick(ReportPicAdapter picAdapter, CustomAddReportBean item, BaseQuickAdapter adapter, View view, int position) {
        // An empty slot opens the photo dialog only when the context is an AppCompatActivity,
        // whose fragment manager the dialog needs; the callback fills the tapped position.
        if (ViewIds4.ll_empty_pic_layout == view.getId()) {
            if (getContext() instanceof AppCompatActivity) {
                FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                TakePhotoDialog takePhotoDialog = TakePhotoDialog.newInstance(getContext(), new ReportPhotoCallback(CustomAddReportAdapter2.this, picAdapter, position));
                takePhotoDialog.show(fragmentManager);
            }
        } else if (ViewIds4.iv_item_pic == view.getId()) {

        } else if (ViewIds4.iv_delete_pic == view.getId()) {
            //去掉该图片，末尾保留一个空的新增图片对象
            List<CustomAddReportBean.ReportImage> newlist = new ArrayList<>();
            // Rebuilds the list without the tapped entry and without any entry lacking a URL, then
            // appends one empty placeholder on the last pass. Example: [a, b, empty] with position
            // 0 gives [b, empty]. An empty list never enters the loop, so nothing changes.
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage image = picAdapter.getData().get(i);
                if (i != position) {
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        newlist.add(image);
                    }
                }
                if (i == picAdapter.getData().size() - 1) {
                    newlist.add(new CustomAddReportBean.ReportImage());
                    // The new list replaces the inner adapter's data and is also written to the
                    // bean found by its position in this adapter.
                    picAdapter.setList(newlist);
                    ((CustomAddReportBean) getData().get(getItemPosition(item))).setImages(newlist);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    //多选
    private void bindMultiSelectTags(BaseViewHolder helper, CustomAddReportBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(ViewIds4.tagflow_mutil_selected);
        TagAdapter tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean s) {
                View view = CustomAddReportAdapter2.this.activity.getLayoutInflater().inflate(LayoutIds.item_normal_single_choice_layout, tagFlowLayout, false);
                TextView textView = view.findViewById(ViewIds4.tv_item_content);
                textView.setText(s.getKey());
                ShapeLinearLayout sllLayout = view.findViewById(ViewIds4.sll_layout);
                ImageView checkIcon = view.findViewById(ViewIds4.iv_btn_item);
                //选中
                if (s.isSelected()) {
                    // Square icons and stroke colours mark the multi-select state; the
                    // single-select view below uses circles.
                    checkIcon.setBackgroundResource(DrawableIds.iv_add_report_red_square);
                    sllLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    //未选中
                    checkIcon.setBackgroundResource(DrawableIds.iv_add_report_gray_square);
                    sllLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        //点击
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> true);
        //选中
        if (editable) {
            // Selections reach the bean only when editable; otherwise taps change nothing in the
            // data.
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Every index in selectPosSet has its selected flag flipped and the tags
                    // redrawn; indexes not in the set keep their state. With the set {1, 3}, items
                    // 1 and 3 toggle.
                    for (int i = 0; i < item.getSpinnerList().size(); i++) {
                        for (Integer integer : selectPosSet) {
                            if (i == integer) {
                                item.getSpinnerList().get(i).setSelected(!item.getSpinnerList().get(i).isSelected());
                                tagAdapter.notifyDataChanged();
                            }
                        }
                    }
                }
            });
        }
    }

    //单选
    private void bindSingleSelectTags(BaseViewHolder helper, CustomAddReportBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(ViewIds4.tagflow_single_selected);
        TagAdapter tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean s) {
                View view = CustomAddReportAdapter2.this.activity.getLayoutInflater().inflate(LayoutIds.item_normal_single_choice_layout, tagFlowLayout, false);
                TextView textView = view.findViewById(ViewIds4.tv_item_content);
                textView.setText(s.getKey());
                ShapeLinearLayout sllLayout = view.findViewById(ViewIds4.sll_layout);
                ImageView checkIcon = view.findViewById(ViewIds4.iv_btn_item);
                //选中
                if (s.isSelected()) {
                    checkIcon.setBackgroundResource(DrawableIds.iv_add_report_red_circle);
                    sllLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    //未选中
                    checkIcon.setBackgroundResource(DrawableIds.iv_add_report_gray_circle);
                    sllLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        //点击
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> true);
        if (editable) {
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //取消选中
                    for (int i = 0; i < item.getSpinnerList().size(); i++) {
                        item.getSpinnerList().get(i).setSelected(false);
                    }
                    //选中
                    for (int i = 0; i < item.getSpinnerList().size(); i++) {
                        for (Integer integer : selectPosSet) {
                            if (i == integer) {
                                item.getSpinnerList().get(i).setSelected(true);
                                tagAdapter.notifyDataChanged();
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    //日期
    private void bindDate(BaseViewHolder helper, CustomAddReportBean item) {
        TextView contentView = helper.getView(ViewIds4.stv_item_content);
        // The date row gets a click handler only when editable.
        if (editable) {
            helper.getView(ViewIds4.sll_item_date).setOnClickListener(v -> onDateClick(contentView, item, v));
        }
    }

    //下拉
    private void bindSpinnerItem(BaseViewHolder helper, CustomAddReportBean item, View v) {
        if (editable) {
            showSpinnerDialog(item, helper, v);
        }
    }

    private void bindSpinnerClick(BaseViewHolder helper, CustomAddReportBean item) {
        if (editable) {
            helper.getView(ViewIds4.sll_item_spinner).setOnClickListener(v -> showSpinnerDialog(item, helper, v));
        }
    }

    //选择日期
    private void onDateClick(TextView contentView, CustomAddReportBean item, View v) {
        // The chosen date text is shown in the row and saved as the bean's content, the same value
        // in both places.
        new DatePickerDialogHelper((datetext, date) -> {
            contentView.setText(datetext);
            item.setContent(datetext);
        }).show(activity);
    }

    //弹出单选列表
    private void showSpinnerDialog(CustomAddReportBean item, BaseViewHolder helper, View v) {
        // On pick, all flags are reset, the entry at pos is marked, and its key becomes both the
        // shown text and the content, so one entry stays selected; pos must be a valid index into
        // the spinner list.
        new OptionPickerDialog2((key, pos) -> {
            //重置选中
            for (int i = 0; i < item.getSpinnerList().size(); i++) {
                item.getSpinnerList().get(i).setSelected(false);
            }
            helper.setText(ViewIds4.stv_item_content, key);
            //设置选中
            item.getSpinnerList().get(pos).setSelected(true);
            item.setContent(key);
        }, item.getSpinnerList()).show(activity);
    }

    private void onAddReportClick(BaseViewHolder helper, View view) {
        // Passes the add button view rather than the clicked view; with no listener set the click
        // is ignored.
        if (moreClickListener != null) {
            moreClickListener.onClick(helper.getView(ViewIds4.stv_add_report));
        }
    }


    public void setAddClickListener(View.OnClickListener clickListener) {
        this.moreClickListener = clickListener;
    }

    /**
     * Takes effect only on rows bound afterwards, since each bind method reads editable when it
     * runs; rows already shown change only once rebound.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
