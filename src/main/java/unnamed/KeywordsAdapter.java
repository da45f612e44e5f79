package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The keyword suggestions under a search box, one word a row; a tap searches that word.
 */
public class KeywordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KeywordsAdapter(List<String> data) {
        super(LayoutIds.search_keywords_rv_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String keyword) {
        holder.setText(R.id.tv_keyword, keyword);
    }

    /** Shows a new list of suggestions in place of the old one. */
    public void setKeywords(List<String> keywords) {
        setList(keywords);
    }
}
