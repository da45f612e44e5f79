/*
 * Extends the ChartLineDataSet contract with a count accessor, getCount.
 */
package unnamed;

/**
 * 可计数
 */
public interface Countable extends ChartLineDataSet {
	int getCount();
}
