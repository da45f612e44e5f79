/*
 * Holds the shared styling and state of one chart line data set: label, axis side, line and
 * value-text colors, legend form, icons, value formatter and visibility. Getters hand the stored
 * fields to the chart. Color lookups cycle through their lists by index. The formatter getter
 * falls back to a shared default when none has been stored, and recalculate() re-runs calculate().
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChartDataSet implements ChartLineDataSet {
   public String label = "DataSet";
   public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
   /**
    * These lists are public and can be set to null; clearColors() recreates the line-color list in
    * that case, but the getters below index the lists directly.
    */
   public List colors = null;
   public List extraColors = null;
   public boolean highlightEnabled;
   public Legend.LegendForm form;
   public float formSize;
   public float formLineWidth;
   public DashPathEffect formLineDashEffect;
   public List valueColors = null;
   public boolean drawValues;
   public boolean drawIcons;
   public ChartPoint iconsOffset;
   /**
    * Transient, so Java serialization skips it; a deserialized set uses the default formatter
    * until one is set again.
    */
   public transient AxisValueFormatter valueFormatter;
   public float valueTextSize;
   public boolean visible;
   public Typeface typeface;

   public AbstractChartDataSet() {
      this.highlightEnabled = true;
      this.form = Legend.LegendForm.DEFAULT;
      // Legend form size and line width start as NaN rather than a number, and the getters return
      // them unchanged.
      this.formSize = Float.NaN;
      this.formLineWidth = Float.NaN;
      this.formLineDashEffect = null;
      this.drawValues = true;
      this.drawIcons = true;
      this.iconsOffset = new ChartPoint();
      this.valueTextSize = 17.0F;
      this.visible = true;
      // Each color list starts with one entry, so getColor() and the modulo lookups work before
      // any color is set.
      this.colors = new ArrayList();
      this.valueColors = new ArrayList();
      this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
      this.valueColors.add(Integer.valueOf(-16777216));
   }

   @Override
   public DashPathEffect getDashPathEffect() {
      return this.formLineDashEffect;
   }

   @Override
   public boolean isDrawIconsEnabled() {
      return this.drawIcons;
   }

   @Override
   public float getValueTextSize() {
      return this.valueTextSize;
   }

   @Override
   public float getFormLineWidth() {
      return this.formLineWidth;
   }

   @Override
   public int getColorAt(int index) {
      // Cycles through the list: with three colors, index 4 gives 4 % 3 = 1, the second color. An
      // empty list makes the modulo divide by zero and throw ArithmeticException.
      return ((Integer)this.colors.get(index % this.colors.size())).intValue();
   }

   @Override
   public boolean needsFormatter() {
      // True only while no formatter has been stored.
      return this.valueFormatter == null;
   }

   @Override
   public ChartPoint getIconsOffset() {
      return this.iconsOffset;
   }

   @Override
   public boolean isHighlightEnabled() {
      return this.highlightEnabled;
   }

   public AbstractChartDataSet(String label) {
      this();
      this.label = label;
   }

   public void recalculate() {
      this.calculate();
   }

   public void clearColors() {
      if(this.colors == null) {
         this.colors = new ArrayList();
      }

      // The list is empty afterwards, so getColor() and getColorAt() throw until a color is added
      // again.
      this.colors.clear();
   }

   public void setColor(int color) {
      // Replaces every line color with the single given one, so getColorAt() returns it for any
      // index.
      this.clearColors();
      this.colors.add(Integer.valueOf(color));
   }

   public void setDrawIcons(boolean drawIcons) {
      this.drawIcons = drawIcons;
   }

   @Override
   public Legend.LegendForm getLegendForm() {
      return this.form;
   }

   public void setDrawValues(boolean drawValues) {
      this.drawValues = drawValues;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public boolean isVisible() {
      return this.visible;
   }

   @Override
   public AxisValueFormatter getValueFormatter() {
      AxisValueFormatter formatter;
      if(this.needsFormatter()) {
         formatter = ChartUtils.getDefaultValueFormatter();
      } else {
         formatter = this.valueFormatter;
      }

      return formatter;
   }

   @Override
   public void setValueFormatter(AxisValueFormatter formatter) {
      // A null formatter is ignored, so once one is stored this method can't bring back the
      // default formatter.
      if(formatter == null) {
         return;
      }

      this.valueFormatter = formatter;
   }

   @Override
   public float getFormSize() {
      return this.formSize;
   }

   @Override
   public Typeface getValueTypeface() {
      return this.typeface;
   }

   @Override
   public int getValueTextColor(int index) {
      // Same cycling as getColorAt(), but over the value-text colors.
      return ((Integer)this.valueColors.get(index % this.valueColors.size())).intValue();
   }

   @Override
   public List getColors() {
      // Returns the stored list itself, so a caller's changes alter this set's colors.
      return this.colors;
   }

   @Override
   public boolean isDrawValuesEnabled() {
      return this.drawValues;
   }

   @Override
   public YAxis.AxisDependency getAxisDependency() {
      return this.axisDependency;
   }

   @Override
   public int getColor() {
      // Always the first line color; throws IndexOutOfBoundsException when the list is empty.
      return ((Integer)this.colors.get(0)).intValue();
   }
}
