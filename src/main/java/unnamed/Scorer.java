package unnamed;

/**
 * Computes a value for a line data set with the help of its data provider.
 */
public interface Scorer
{

    float score(LineChartDataSet dataSet, LineDataProvider dataProvider);
}
