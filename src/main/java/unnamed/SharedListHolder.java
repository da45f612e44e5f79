package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for one raw list, created lazily on the first getInstance.
 */
public class SharedListHolder {
    public static volatile SharedListHolder instance;
    public List list = new ArrayList<>();
    public static SharedListHolder getInstance() {
        if (instance == null) {
            synchronized (SharedListHolder.class) {
                if (instance == null) {
                    instance = new SharedListHolder();
                }
            }
        }
        return instance;
    }
    // 清空 list 的方法
    public void clearList() {
        list.clear();
    }
    // 获取 list 的方法
    public List getList() {
        // Returns the live list, so changes by one caller are seen by all others.
        return list;
    }
    // 设置 list 的方法
    public void setList(List newList) {
        // Replaces the reference itself. Passing null here makes clearList and later list use
        // throw.
        list = newList;
    }
}
