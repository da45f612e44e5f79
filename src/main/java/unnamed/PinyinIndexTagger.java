/*
 * Prepares BaseIndexPinyinBean lists for an index bar. withHeaders turns each target string into
 * uppercase pinyin, withItems turns that pinyin into a section tag, and withItemsAndFooters
 * collects the distinct tags in first-seen order. withFooters runs withHeaders and then withItems,
 * the order the tagging needs. Both conversion steps skip beans whose isNeedToPinyin is false, and
 * every method ignores null or empty lists and returns this.
 */
package unnamed;

import android.text.TextUtils;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class PinyinIndexTagger implements SectionListBuilder {
    @Override
    public SectionListBuilder withItems(List list) {
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                BaseIndexPinyinBean baseIndexPinyinBean = (BaseIndexPinyinBean) list.get(i);
                if (baseIndexPinyinBean.isNeedToPinyin()) {
                    // Pinyin of exactly RE gets the tag 热 instead of R.
                    if (!TextUtils.isEmpty(baseIndexPinyinBean.getBaseIndexPinyin()) && baseIndexPinyinBean.getBaseIndexPinyin().equals("RE")) {
                        baseIndexPinyinBean.setBaseIndexTag("热");
                    } else {
                        // An empty pinyin falls through to "*". Otherwise withHeaders must already have filled it in.
                        String substring = TextUtils.isEmpty(baseIndexPinyinBean.getBaseIndexPinyin()) ? "" : baseIndexPinyinBean.getBaseIndexPinyin().toString().substring(0, 1);
                        // Only an uppercase ASCII first letter becomes the tag. For example, ZHANG
                        // tags Z, while 1A or a lowercase first letter tags *.
                        if (substring.matches("[A-Z]")) {
                            baseIndexPinyinBean.setBaseIndexTag(substring);
                        } else {
                            baseIndexPinyinBean.setBaseIndexTag("*");
                        }
                    }
                }
            }
        }
        return this;
    }

    @Override
    public SectionListBuilder withFooters(List list) {
        if (list != null && !list.isEmpty()) {
            withHeaders(list);
            withItems(list);
        }
        return this;
    }

    @Override
    public SectionListBuilder withItemsAndFooters(List list, List tags) {
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String baseIndexTag = ((BaseIndexPinyinBean) list.get(i)).getBaseIndexTag();
                // List.contains keeps each tag once, in first-seen order, and a null tag is added
                // at most once. The cost grows with the item count times the tag count.
                if (!tags.contains(baseIndexTag)) {
                    tags.add(baseIndexTag);
                }
            }
        }
        return this;
    }

    @Override
    public SectionListBuilder withHeaders(List list) {
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                BaseIndexPinyinBean baseIndexPinyinBean = (BaseIndexPinyinBean) list.get(i);
                StringBuilder sb = new StringBuilder();
                if (baseIndexPinyinBean.isNeedToPinyin()) {
                    String target = baseIndexPinyinBean.getTarget();
                    // Each char is converted on its own and uppercased, so the pinyin is the
                    // per-character results joined in order. A null target throws here.
                    for (int charIndex = 0; charIndex < target.length(); charIndex++) {
                        sb.append(PinyinConverter.toPinyin(target.charAt(charIndex)).toUpperCase());
                    }
                    baseIndexPinyinBean.setBaseIndexPinyin(sb.toString());
                }
            }
        }
        return this;
    }
}
