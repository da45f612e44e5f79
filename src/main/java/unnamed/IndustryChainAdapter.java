/*
 * RecyclerView adapter that shows one row per industry, each with a title and a flow layout of
 * selectable child tags. The selection lives in selectedIds, which all rows share. Binding a row
 * pre-selects the tags whose ids are in that list, and tapping a tag flips its TagBean and adds or
 * removes its id through updateSelection. joinSelectedIds turns the current selection into a
 * comma-separated string for the caller.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @ClassName IndustryChainAdapter
 * @Description 全部行业
 */
public class IndustryChainAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<IndustryChainBean> industryChains;
    /**
     * Holds the ids in the order they were selected, each at most once; it lives on when rows are
     * rebound, so a selection survives scrolling.
     */
    public List<String> selectedIds = new ArrayList<>();

    public IndustryChainAdapter(Context context, List<IndustryChainBean> industryChains) {
        this.industryChains = industryChains;
        this.context = context;
    }

    /**
     * Removes id when it is present and isSelected is false, and adds it when it is absent and
     * isSelected is true; the other two cases change nothing, so repeated calls never create
     * duplicates.
     */
    public final void updateSelection(String id, boolean isSelected) {
        boolean isContain = false;//默认不包含
        for (int i = 0; i < selectedIds.size(); i++) {//遍历已选中的行业
            if (selectedIds.get(i).equals(id)) { //如果包含
                isContain = true;//包含
                if (!isSelected) { //如果没有选中,则移除
                    // The break right after this keeps the removal from shifting the loop's index.
                    selectedIds.remove(i);
                }
                break;
            }
        }
        if (!isContain) { //如果不包含
            if (isSelected) { //并且有选中
                selectedIds.add(id);
            }
        }
    }

    /**
     * Example: ["3","7"] builds "3,7,", the trailing comma is cut, and the result is "3,7"; an
     * empty selection returns "".
     */
    public String joinSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectedIds.size(); i++) {
            stringBuffer.append(selectedIds.get(i));
            stringBuffer.append(",");
        }
        if (stringBuffer.length() > 0) {
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return "";
    }

    public void bindIndustryChain(IndustryChainViewHolder holder, int position) {
        IndustryChainBean industryChainBean = industryChains.get(position);
        //判断数据是否为空
        if (industryChainBean == null || industryChainBean.getChildren() == null || industryChainBean.getChildren().isEmpty()) {
            // Rows are recycled, so even the empty case resets the title, the click listener and
            // the tags, clearing what a previous row left behind.
            holder.titleView.setText("");
            holder.tagFlowLayout.setOnTagClickListener(null);
            TagAdapter emptyTagList = new TagFlowAdapter(context, new ArrayList<TagBean>());
            holder.tagFlowLayout.setAdapter(emptyTagList);

        } else {
            //数据填充
            holder.titleView.setText(industryChainBean.getName());
            final List<TagBean> tagBeans = new ArrayList<>();
            // Holds indices into tagBeans, not into the children list.
            Set<Integer> default_select = new HashSet<>();
            for (int i = 0; i < industryChainBean.getChildren().size(); i++) {
                IndustryChainBean.IndustryChainChildBean industryChainChildBean = industryChainBean.getChildren().get(i);
                if (industryChainChildBean != null) {
                    boolean isSelected = selectedIds.contains(industryChainChildBean.getId());
                    if (isSelected) {
                        // The index is read before the add, so it matches the tag's position even
                        // after null children are skipped; for example, children [A, null, B] with
                        // B selected record index 1.
                        default_select.add(tagBeans.size());
                    }
                    tagBeans.add(new TagBean(industryChainChildBean.getName(), industryChainChildBean.getId(), isSelected));
                }
            }


            //布局初始化
            TagAdapter mTagAdapter = new TagFlowAdapter(context, tagBeans);
            mTagAdapter.setSelectedList(default_select);
            holder.tagFlowLayout.setAdapter(mTagAdapter);

            //布局点击
            holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    //点击之后类型切换
                    tagBeans.get(position).setSelected(!tagBeans.get(position).isSelected()); //取反
                    // The bean is flipped first, so the new state is what reaches updateSelection.
                    updateSelection(tagBeans.get(position).getId(), tagBeans.get(position).isSelected());
                    return false;
                }

            });
        }
    }

    @Override
    public IndustryChainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndustryChainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry_of_interest, parent, false));
    }


    @Override
    public int getItemCount() {
        // industryChains must not be null; the constructor does not check it.
        return industryChains.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder ignores viewType and always creates an
        // IndustryChainViewHolder.
        bindIndustryChain((IndustryChainViewHolder) holder, position);
    }

    public static class IndustryChainViewHolder extends RecyclerView.ViewHolder {
        public TagFlowLayout tagFlowLayout;
        public TextView titleView;

        public IndustryChainViewHolder(View view) {
            super(view);
            tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.flowlayout);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }

    }

}
