/*
 * Formats floats with thousands grouping and a fixed number of decimal places.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * A formatter used for formatting decimals.
 */
public class DecimalValueFormatter extends ValueFormatterBase {

	public DecimalFormat formatter;
	public int decimalPlaces = 0;
	
	public DecimalValueFormatter(int digits) {
		
		decimalPlaces = digits;
		
		StringBuffer b = new StringBuffer();
		
		// Builds the fraction part of the pattern: 2 digits give "###,###,###,##0.00", and 0 adds
		// no decimal point.
		for (int i = 0; i < digits; i++) {
			
			if (i == 0)
				b.append(".");
			b.append("0");
		}
		
		formatter = new DecimalFormat("###,###,###,##0" + b.toString()); 
		
	}
	
	@Override
	public String formatValue(float value) {
		return formatter.format(value);
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}
}
