/*
 * Binds a list of report form fields to a layout chosen by each item's view type, and writes user
 * input back into each field's bean, so the list holds the form's current state. bindItem first
 * sets the shared title, adding a red asterisk for required fields. It then branches on view type
 * into text entry, picture list, dropdown, single choice, multiple choice or date handlers. Text
 * fields keep their watcher in the view tag so a recycled view drops the old bean's watcher before
 * new text is set. The Integer.MAX_VALUE row is an add button that forwards taps to the listener
 * given through setOnAddReportClickListener.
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

public class CustomAddReportAdapter extends BaseMultiItemQuickAdapter {

    public Activity activity;
    /**
     * Receives taps on the add-report button row. While it is null, those taps do nothing.
     */
    public View.OnClickListener clickListener;

    public CustomAddReportAdapter(List list, Activity activity) {
        super(list);
        this.activity = activity;
        // Integer.MAX_VALUE is the add-button row. Types 0 and 1 share one layout, but bindItem
        // binds them differently: type 0 hides the title and asks for a title name.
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
    public void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (CustomAddReportBean) item);
    }

    public void bindItem(BaseViewHolder holder, CustomAddReportBean bean) {
        //设置标题
        try {
            if (TextUtils.isEmpty(bean.getName())) {
                holder.setGone(ViewIds4.tv_item_title, true);
            } else {
                holder.setVisible(ViewIds4.tv_item_title, true);
                // An is_need value of "1" or "true" marks the field as required, and the title is
                // then prefixed with a red "* ".
                if ("1".equals(bean.getIs_need()) || "true".equals(bean.getIs_need())) {
                    holder.setText(ViewIds4.tv_item_title, new SpanBuilder()
                            .appendColor("* ", Color.parseColor("#f71111"))
                            .append(bean.getName())
                            .build());
                } else {
                    holder.setText(ViewIds4.tv_item_title, bean.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (holder.getItemViewType()) {
            case 0: {
                // Hides the title even when the bean has a name, because this row's text box is
                // itself where the title name is entered.
                holder.setGone(ViewIds4.tv_item_title, true);
                EditText editText = holder.getView(ViewIds4.set_item_content);
                // A recycled view may still carry the watcher of the bean it showed before.
                // Without removing it, the setText below would fire that watcher and write this
                // bean's text into the previous bean.
                clearTextWatcher(editText);
                editText.setHint("请输入标题名称");
                editText.setText(bean.getContent());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit is written straight into the bean, so the list's data always
                        // matches the text box.
                        bean.setContent(s.toString());
                    }
                };
                editText.addTextChangedListener(watcher);
                // Storing the watcher in the tag is how clearTextWatcher finds and removes it on
                // the next bind.
                editText.setTag(watcher);
                break;
            }
            case 1:
            // Types 1 and 2 share this plain text binding with a generic hint, and they keep the
            // title set above.
            case 2: {
                EditText editText = holder.getView(ViewIds4.set_item_content);
                clearTextWatcher(editText);
                editText.setHint("请输入");
                editText.setText(bean.getContent());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setContent(s.toString());
                    }
                };
                editText.addTextChangedListener(watcher);
                editText.setTag(watcher);
                break;
            }
            case 3:
                bindPicList(holder, bean);
                break;
            case 4:
                //下拉单选
                bindSpinnerClick(holder, bean);
                break;
            case 5:
                //单选
                bindSingleChoice(holder, bean);
                break;
            case 6:
                //多选
                bindMultiChoice(holder, bean);
                break;
            case 7:
                //日期
                bindDate(holder, bean);
                break;
            default:
                // Covers the Integer.MAX_VALUE add row and any type not handled above. The title
                // is hidden and the button forwards to clickListener.
                holder.setGone(ViewIds4.tv_item_title, true);
                holder.getView(ViewIds4.stv_add_report).setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onClick(holder.getView(ViewIds4.stv_add_report));
                    }
                });
                break;
        }
    }

    private void clearTextWatcher(EditText editText) {
        // Only a tag that is a TextWatcher is removed. Clearing focus drops the cursor left over
        // from the previous item.
        if (editText.getTag() != null) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
                editText.clearFocus();
            }
        }
    }

    /**
     * 绑定下拉item的点击事件
     */
    public final void bindSpinnerClick(BaseViewHolder holder, CustomAddReportBean bean) {
        // The lambda captures this bind's bean and holder, so the dialog updates the item that is
        // shown now.
        holder.getView(ViewIds4.sll_item_spinner).setOnClickListener(v -> showSpinnerDialog(bean, holder, v));
    }

    // 绑定单选
    public final void bindSingleChoice(BaseViewHolder holder, CustomAddReportBean reportBean) {
        // A new TagAdapter over the bean's option list is built on every bind. Selected options
        // get a red circle and red border, and the rest get gray.
        TagFlowLayout tagFlowLayout = holder.getView(ViewIds4.tagflow_single_selected);
        TagAdapter adapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(reportBean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean bean) {
                View inflate = activity.getLayoutInflater().inflate(LayoutIds.item_normal_single_choice_layout, tagFlowLayout, false);
                TextView tvName = inflate.findViewById(ViewIds4.tv_item_content);
                tvName.setText(bean.getKey());
                ShapeLinearLayout sllLayout = inflate.findViewById(ViewIds4.sll_layout);
                ImageView ivBtnItem = inflate.findViewById(ViewIds4.iv_btn_item);
                if (bean.isSelected()) {
                    ivBtnItem.setBackgroundResource(DrawableIds.iv_add_report_red_circle);
                    sllLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    ivBtnItem.setBackgroundResource(DrawableIds.iv_add_report_gray_circle);
                    sllLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return inflate;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> true);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set selectPosSet) {
                // All flags are cleared first, then only indices in the selected set are marked.
                // With options [A,B,C] and set {2}, only C ends up selected. The tags are redrawn
                // once per match.
                for (int i = 0; i < reportBean.getSpinnerList().size(); i++) {
                    reportBean.getSpinnerList().get(i).setSelected(false);
                }
                for (int i = 0; i < reportBean.getSpinnerList().size(); i++) {
                    for (Integer it : (Set<Integer>) selectPosSet) {
                        if (i == it) {
                            reportBean.getSpinnerList().get(i).setSelected(true);
                            adapter.notifyDataChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    // 绑定多选
    public final void bindMultiChoice(BaseViewHolder holder, CustomAddReportBean reportBean) {
        TagFlowLayout tagFlowLayout = holder.getView(ViewIds4.tagflow_mutil_selected);
        TagAdapter adapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(reportBean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean bean) {
                // Reuses the single-choice item layout but draws squares instead of circles to
                // mark a multiple-choice field.
                View inflate = activity.getLayoutInflater().inflate(LayoutIds.item_normal_single_choice_layout, tagFlowLayout, false);
                TextView tvName = inflate.findViewById(ViewIds4.tv_item_content);
                tvName.setText(bean.getKey());
                ShapeLinearLayout sllLayout = inflate.findViewById(ViewIds4.sll_layout);
                ImageView ivBtnItem = inflate.findViewById(ViewIds4.iv_btn_item);
                if (bean.isSelected()) {
                    ivBtnItem.setBackgroundResource(DrawableIds.iv_add_report_red_square);
                    sllLayout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    ivBtnItem.setBackgroundResource(DrawableIds.iv_add_report_gray_square);
                    sllLayout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return inflate;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> true);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set selectPosSet) {
                // Every index in the set has its flag flipped, and indices not in the set keep
                // theirs. Flags [true,false,false] with set {0,2} become [false,false,true].
                for (int i = 0; i < reportBean.getSpinnerList().size(); i++) {
                    for (Integer it : (Set<Integer>) selectPosSet) {
                        if (i == it) {
                            reportBean.getSpinnerList().get(i).setSelected(!reportBean.getSpinnerList().get(i).isSelected());
                            adapter.notifyDataChanged();
                        }
                    }
                }
            }
        });
    }

    public final void bindDate(BaseViewHolder holder, CustomAddReportBean bean) {
        // Shows the stored date text. Tapping the row opens the picker, which updates both this
        // view and the bean.
        TextView textView = holder.getView(ViewIds4.stv_item_content);
        textView.setText(bean.getContent());
        holder.getView(ViewIds4.sll_item_date).setOnClickListener(v -> {
            showDatePicker(textView, bean, v);
        });
    }

    /**
     * 绑定图片区域
     */
    public final void bindPicList(BaseViewHolder holder, CustomAddReportBean bean) {
        RecyclerView recyclerView = holder.getView(ViewIds4.recyclerView_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new image list and adapter are built on every bind, filled from the bean's images, or
        // with one empty ReportImage that serves as the add-picture slot when it has none.
        List<CustomAddReportBean.ReportImage> imageList = new ArrayList<>();
        ReportPicAdapter adapter = new ReportPicAdapter(imageList);
        // A bean with images shows them. A bean with none shows a single empty ReportImage that
        // acts as the add-picture slot.
        if (bean.getImages() != null && !bean.getImages().isEmpty()) {
            imageList.addAll(bean.getImages());
        } else {
            imageList.add(new CustomAddReportBean.ReportImage());
        }
        recyclerView.setAdapter(adapter);
        // Only these three child views report clicks to the listener below.
        adapter.addChildClickViewIds(ViewIds4.ll_empty_pic_layout, ViewIds4.iv_item_pic, ViewIds4.iv_delete_pic);
        adapter.setOnItemChildClickListener((_adapter, view, position) -> {
            // The photo dialog needs the support FragmentManager, so it opens only when the
            // context is an AppCompatActivity. The callback gets the tapped slot's position so it
            // can fill that entry.
            if (ViewIds4.ll_empty_pic_layout == view.getId()) {
                //添加图片的布局点击
                if (getContext() instanceof AppCompatActivity) {
                    //上传图片
                    FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                    TakePhotoDialog
                            .newInstance(
                                    getContext(),
                                    new ReportImageCallback(this, adapter, position, bean))
                            .show(fragmentManager);
                }
            } else if (ViewIds4.iv_item_pic == view.getId()) {
                //点击了图片

            } else if (ViewIds4.iv_delete_pic == view.getId()) {
                //删除
                List<CustomAddReportBean.ReportImage> newList = new ArrayList<>();
                // Keeps every item except the tapped one, and also skips items with an empty URL,
                // which drops the old empty slot. On the last pass one new empty slot is appended.
                // Deleting position 0 from [a, b, empty] gives [b, empty].
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CustomAddReportBean.ReportImage bItem = adapter.getData().get(i);
                    if (i != position) {
                        if (!TextUtils.isEmpty(bItem.getUrl())) {
                            newList.add(bItem);
                        }
                    }
                    if (i == adapter.getData().size() - 1) {
                        newList.add(new CustomAddReportBean.ReportImage());
                        adapter.setList(newList);
                        // Finds the bean's row in the outer list and stores the new picture list
                        // there, so the bean matches what is displayed.
                        int index = getItemPosition(bean);
                        ((CustomAddReportBean) getData().get(index)).setImages(newList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Writes the picture adapter's data back into the bean. When the bean had no images, this
        // includes the empty add-picture placeholder.
        bean.setImages(adapter.getData());
    }

    public final void showDatePicker(TextView textView, CustomAddReportBean bean, View v) {
        // The chosen text becomes both the shown date and the bean's content. The integer argument
        // is not used.
        new DatePickerDialogHelper((s, integer) -> {
            textView.setText(s);
            bean.setContent(s);
        }).show(activity);
    }

    /**
     * 显示下拉tab框
     */
    public final void showSpinnerDialog(CustomAddReportBean bean, BaseViewHolder holder, View v) {
        // Clears every option, then marks the one at the returned index. The chosen text is shown
        // and also becomes the bean's content. With options [A,B,C] and index 1, only B is
        // selected.
        new OptionPickerDialog2((s, integer) -> {
            //刷新列表状态
            for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                bean.getSpinnerList().get(i).setSelected(false);
            }
            holder.setText(ViewIds4.stv_item_content, s);
            bean.getSpinnerList().get(integer).setSelected(true);
            bean.setContent(s);
        }, bean.getSpinnerList()).show(activity);
    }

    public void setOnAddReportClickListener(View.OnClickListener listener) {
        // Replaces any previous listener. Add-button rows already bound call the new one, because
        // they read the field when tapped.
        this.clickListener = listener;
    }
}
