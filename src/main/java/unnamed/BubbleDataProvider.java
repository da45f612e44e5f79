/*
 * Chart data provider that also exposes its bubble data as a NullBaseNode.
 */
package unnamed;

public interface BubbleDataProvider extends ChartDataProvider2 {

    NullBaseNode getBubbleData();
}
