/*
 * RecyclerView adapter for table rows whose values are either editable or read-only. bindItem sets
 * the content width and gravity from layoutMode and the row's type. It then either wires the
 * EditText for input, writing each edit back into the row bean, or shows the value as text, with
 * "--" when empty. Because views are recycled, attachWatcher removes the previous TextWatcher,
 * kept in the view's tag, before adding a new one.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.order.TableContentItemBean;

import java.util.List;

public class TableContentAdapter extends BaseQuickAdapter<TableContentItemBean, BaseViewHolder> {

    public List<TableContentItemBean> mItems;
    //0-居左, 1-居中
    public int layoutMode = 0;
    //0-可编辑, 1-只显示
    public int viewMode = 0;

    public TableContentAdapter(List<TableContentItemBean> data, int layoutMode, int viewMode) {
        super(LayoutIds.item_table_transport_info_et_scroll, data);
        mItems = data;
        this.layoutMode = layoutMode;
        this.viewMode = viewMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TableContentItemBean itemBean) {
        bindItem(holder, itemBean);
    }

    public void bindItem(BaseViewHolder holder, TableContentItemBean item) {
        ShapeEditText et_value = holder.getView(ViewIds.et_value);
        LinearLayout ll_content_layout = holder.getView(ViewIds.ll_content_layout);
        if (layoutMode != 0) {
            LinearLayout.LayoutParams flParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flParams.gravity = Gravity.CENTER;
            ll_content_layout.setLayoutParams(flParams);
            ll_content_layout.setGravity(Gravity.CENTER);
        } else {
            // Left-aligned rows get a fixed 120dp content width. idCardNo rows widen the field to
            // 160dp and the content to 180dp.
            LinearLayout.LayoutParams flParams =
                    new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120), ViewGroup.LayoutParams.WRAP_CONTENT);
            if ("idCardNo".equals(item.getType())) {
                ViewGroup.LayoutParams layoutParams = et_value.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(getContext(), 160);
                et_value.setLayoutParams(layoutParams);
                flParams =
                        new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            flParams.gravity = Gravity.CENTER_VERTICAL;
            ll_content_layout.setLayoutParams(flParams);
            ll_content_layout.setGravity(Gravity.CENTER_VERTICAL);
        }
        if (viewMode == 0) {
            et_value.setEnabled(true);
            // The watcher is attached before setText, so the setText call fires afterTextChanged.
            // That writes the trimmed text back into the bean and restyles the field.
            attachWatcher(item.getType(), et_value, item);
            holder.setText(ViewIds.et_value, item.getValue());
            et_value.setHint(item.getDesc());
            et_value.setMaxLines(1);
            et_value.setSingleLine(true);
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
            // Resets the length filter to unlimited, so a 30 or 11 limit from a recycled name or
            // phone row does not carry over. The switch then applies this type's own limit.
            setMaxLength(Integer.MAX_VALUE, et_value);
            // Runs after setText, so the style reflects the newly bound value.
            updateBackgroundStyle(et_value);
            // Switching on a String throws NullPointerException when getType() is null, unlike the
            // null-safe equals check above.
            switch (item.getType()) {
                case "name":
                    setMaxLength(30, et_value);
                    break;
                case "carNo":
                    break;
                case "phone":
                    setMaxLength(11, et_value);
                    et_value.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "idCardNo":
                    break;
                default:
            }
        } else {
            // Read-only rows use white fill and stroke, so no box outline shows.
            holder.setText(ViewIds.et_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
            et_value.setMSolid(Color.parseColor("#ffffff"));
            et_value.setMStroke(Color.parseColor("#ffffff"));
            et_value.setEnabled(false);
        }
    }

    /**
     * An empty field gets a white fill with a grey border. A filled field gets a light grey fill
     * with a matching stroke, so its outline disappears.
     */
    public final void updateBackgroundStyle(ShapeEditText et_value) {
        if (TextUtils.isEmpty(et_value.getText().toString())) {
            et_value.setMSolid(Color.parseColor("#ffffff"));
            et_value.setMStroke(Color.parseColor("#CCCCCC"));
        } else {
            et_value.setMSolid(Color.parseColor("#F7F8FA"));
            et_value.setMStroke(Color.parseColor("#F7F8FA"));
        }
    }

    /**
     * Keeping the watcher in the view's tag lets the next bind find and remove it. Without that
     * removal, a recycled view would keep writing into the previous row's bean.
     */
    public final void attachWatcher(String tag, ShapeEditText et_value, TableContentItemBean bean) {
        removeWatcher(et_value);
        et_value.setEnabled(true);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newVal = s.toString().trim();
                bean.setValue(newVal);
                updateBackgroundStyle(et_value);
            }
        };
        et_value.addTextChangedListener(watcher);
        et_value.setTag(watcher);
    }

    private void removeWatcher(EditText et) {
        // Removes the tag only when it holds a TextWatcher; any other tag value is left in place.
        if (et.getTag() == null || !(et.getTag() instanceof TextWatcher)) {
            return;
        }
        et.removeTextChangedListener((TextWatcher) et.getTag());
        et.clearFocus();
    }

    public final void setMaxLength(int maxLength, EditText et) {
        // Replaces all existing filters with a single length filter. Integer.MAX_VALUE acts as no
        // limit.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
