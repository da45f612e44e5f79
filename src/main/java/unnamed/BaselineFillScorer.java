/*
 * Returns the y value a line's fill is drawn to. A set crossing zero fills to 0. A set with no
 * negatives fills to the axis minimum, or to 0 when any chart data is negative. Other sets mirror
 * this with the maximum.
 */
package unnamed;

public class BaselineFillScorer implements Scorer {
   @Override
   public float score(LineChartDataSet dataSet, LineChartDataProvider provider) {
      float chartMax = provider.getYChartMax();
      float chartMin = provider.getYChartMin();
      ChartLineData lineData = provider.getLineData();
      if(dataSet.getMaxY() > 0.0F && dataSet.getMinY() < 0.0F) {
         chartMax = 0.0F;
      } else {
         if(lineData.getMaxY() > 0.0F) {
            chartMax = 0.0F;
         }

         if(lineData.getMinY() < 0.0F) {
            chartMin = 0.0F;
         }

         if(dataSet.getMinY() >= 0.0F) {
            return chartMin;
         }
      }

      return chartMax;
   }
}
