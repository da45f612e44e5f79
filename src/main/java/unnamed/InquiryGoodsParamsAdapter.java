/*
 * Binds each InquiryGoodsParams row to an editable item layout: six EditTexts write their text
 * back into the row's bean through watchers, a category label opens a picker, and a delete button
 * removes the row. convert hands every row to bindItem, which calls bindTextField for each field
 * before setting its text. bindTextField first removes the watcher kept in the EditText's tag, so
 * a recycled view stops writing into its previous row. Chosen category names are remembered per
 * bean, and the category list is shared statically.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class InquiryGoodsParamsAdapter extends BindingAdapter {
    /**
     * Index from the last category pick in any row. It is passed to the next CategoryPickerDialog.
     */
    public int selectedPosition = 0;
    /**
     * Static, so all adapter instances share one list. onCategorySelected casts its elements to
     * CategoryBean and indexes them by the picker position.
     */
    public static List categories = null;
    /**
     * Keyed by identity rather than equals, so two rows whose fields happen to be equal still keep
     * separate category labels.
     */
    private final Map<InquiryGoodsParams, String> categoryNames = new IdentityHashMap<>();
    /**
     * Read from the category TextView on the first bindItem call, and reused as the label for rows
     * with no chosen category.
     */
    private String categoryHint = null;

    /**
     * The tag holds the watcher that bindTextField attached. Removing it keeps a reused EditText
     * from writing into the bean of the row it showed before.
     */
    private void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && (editText.getTag() instanceof TextWatcher)) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    public static void setCategories(List list) {
        categories = list;
    }

    /**
     * Removes the bean from the data by equals and rebinds every row, which also refreshes the
     * swipe setting in bindItem. Any exception is printed and swallowed.
     */
    public final void deleteItem(InquiryGoodsParams inquiryGoodsParams, View view) {
        try {
            getData2().remove(inquiryGoodsParams);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindTextField(final String key, EditText editText, final InquiryGoodsParams inquiryGoodsParams) {
        clearTextWatcher(editText);
        editText.setEnabled(true);
        // The watcher captures this key and bean. Each edit replaces the whole field value with
        // the current text.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null key throws here. An unknown key leaves c at 65535, so nothing is written;
                // each case is the hashCode() of the key it tests.
                key.getClass();
                char c = 65535;
                switch (key.hashCode()) {
                    case 1374225475:
                        if (key.equals("brand_name")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 292930004:
                        if (key.equals("goods_name")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 2123207652:
                        if (key.equals("goods_sn")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 3594628:
                        if (key.equals("unit")) {
                            c = 4;
                            break;
                        }
                        break;
                    case -1034364087:
                        if (key.equals("number")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 3079825:
                        if (key.equals("desc")) {
                            c = 5;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    inquiryGoodsParams.setGoods_name(editable.toString());
                } else if (c == 1) {
                    inquiryGoodsParams.setBrand_name(editable.toString());
                } else if (c == 2) {
                    inquiryGoodsParams.setGoods_sn(editable.toString());
                } else if (c == 3) {
                    inquiryGoodsParams.setNumber(editable.toString());
                } else if (c == 4) {
                    inquiryGoodsParams.setUnit(editable.toString());
                } else if (c != 5) {
                } else {
                    inquiryGoodsParams.setDesc(editable.toString());
                }
            }
        };
        // Stored in the tag so that the next bindTextField call on this view can find and remove
        // it.
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    public final void showCategoryPicker(ItemEditBinding itemEditBinding, InquiryGoodsParams inquiryGoodsParams, View view) {
        // With a null or empty category list, no dialog opens; the tap only calls loadCategories
        // on the PublishBuyActivity instance.
        if (categories != null && categories.size() > 0) {
            new CategoryPickerDialog(this.selectedPosition, (name, position) -> onCategorySelected(itemEditBinding, inquiryGoodsParams, name, position), categories).show(this.context);
            return;
        }
        PublishBuyActivity.getInstance().loadCategories();
    }

    public final void onCategorySelected(ItemEditBinding itemEditBinding, InquiryGoodsParams inquiryGoodsParams, String name, int position) {
        // The name is both shown and stored against this bean so that a later rebind restores it.
        // cat_id comes from categories at the same position, so position must index that list.
        this.selectedPosition = position;
        itemEditBinding.tvCategory.setText(name);
        categoryNames.put(inquiryGoodsParams, name);
        inquiryGoodsParams.setCat_id(((CategoryBean) categories.get(position)).getCat_id());
    }

    @Override
    public int getLayoutId(int i) {
        return LayoutIds.rv_item_inquiry_goods_params;
    }

    public void bindItem(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, final InquiryGoodsParams inquiryGoodsParams) {
        final ItemEditBinding itemEditBinding = (ItemEditBinding) viewDataBinding;
        // Only the first call captures the label. Later calls reuse it even though earlier binds
        // may have overwritten the TextView.
        if (categoryHint == null) {
            categoryHint = itemEditBinding.tvCategory.getText().toString();
        }
        String categoryName = categoryNames.get(inquiryGoodsParams);
        itemEditBinding.tvCategory.setText(categoryName != null ? categoryName : categoryHint);
        EditText goodsNameEdit = (EditText) baseViewHolder.getView(ViewIds.tv_goods_name);
        EditText brandNameEdit = (EditText) baseViewHolder.getView(ViewIds.tv_brand_name);
        EditText goodsSnEdit = (EditText) baseViewHolder.getView(ViewIds.tv_goods_sn);
        EditText numberEdit = (EditText) baseViewHolder.getView(ViewIds.tv_number);
        EditText unitEdit = (EditText) baseViewHolder.getView(ViewIds.tv_unit);
        EditText descEdit = (EditText) baseViewHolder.getView(ViewIds.tv_desc);
        // Each watcher is attached before setText, so setting the saved value fires it and writes
        // that same text back into this bean. The previous row's watcher has already been removed.
        bindTextField("goods_name", goodsNameEdit, inquiryGoodsParams);
        goodsNameEdit.setText(inquiryGoodsParams.getGoods_name());
        bindTextField("brand_name", brandNameEdit, inquiryGoodsParams);
        brandNameEdit.setText(inquiryGoodsParams.getBrand_name());
        bindTextField("goods_sn", goodsSnEdit, inquiryGoodsParams);
        goodsSnEdit.setText(inquiryGoodsParams.getGoods_sn());
        bindTextField("number", numberEdit, inquiryGoodsParams);
        numberEdit.setText(inquiryGoodsParams.getNumber());
        bindTextField("unit", unitEdit, inquiryGoodsParams);
        unitEdit.setText(inquiryGoodsParams.getUnit());
        bindTextField("desc", descEdit, inquiryGoodsParams);
        descEdit.setText(inquiryGoodsParams.getDesc());
        // Swipe is off while the data holds a single row and on otherwise. It is rechecked on each
        // bind, so rows only pick up a change when they are rebound, as after deleteItem.
        if (getData2().size() == 1) {
            itemEditBinding.itemMenuLayout.setSwipeEnable(false);
        } else {
            itemEditBinding.itemMenuLayout.setSwipeEnable(true);
        }
        // The listeners are replaced on every bind, so they always capture the bean and binding of
        // the row currently shown.
        itemEditBinding.llDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InquiryGoodsParamsAdapter.this.deleteItem(inquiryGoodsParams, view);
            }
        });
        itemEditBinding.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InquiryGoodsParamsAdapter.this.showCategoryPicker(itemEditBinding, inquiryGoodsParams, view);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, Object item) {
        // The cast assumes every data item is an InquiryGoodsParams; any other item throws
        // ClassCastException.
        bindItem(baseViewHolder, viewDataBinding, (InquiryGoodsParams) item);
    }
}
