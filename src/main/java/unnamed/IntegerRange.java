/*
 * Serves the integers from start through end inclusive by position: start 3 and end 5 give count 3
 * and items 3, 4, 5; positions outside that span yield 0.
 */
package unnamed;

/**
 * 生成一个在 start 到 end（含两端）之间的 {@link Integer} 列表。
 */
public class IntegerRange implements ListDataSource {

    public int start;
    public int end;

    public IntegerRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if(position >= 0 && position < getCount()){
            return start+position;
        } else {
            return 0;
        }
    }
}
