/*
 * Abstract value formatter whose axis-value method and point-label method both pass their float to
 * formatValue, so a subclass overrides only formatValue to change both outputs.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AxisValueFormatter {
   @NotNull
   public String getFormattedValue(float value, @Nullable ChartHighlight axis) {
      return this.formatValue(value);
   }

   @NotNull
   public String getPointLabel(@NotNull Entry entry) {
      return this.formatValue(entry.f());
   }

   @NotNull
   public abstract String formatValue(float value);
}
