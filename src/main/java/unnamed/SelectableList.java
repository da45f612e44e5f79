package unnamed;

import java.util.List;

public interface SelectableList {

    /**
     * 设置新的数据items
     *
     * @param items the new data set
     */
    void setItems(List items);

    /**
     * 是否某一个item被选中
     *
     * @param adapterPosition item position
     * @return true即该item被选中，false则该item不被选中
     */
    boolean isItemSelected(int adapterPosition);

    /**
     * 清除所有item的选中状态
     */
    void clearSelection();

    /**
     * 数据集合的数量
     *
     * @return 大小或数量
     */
    int getSize();

}
