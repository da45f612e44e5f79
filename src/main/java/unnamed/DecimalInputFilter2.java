/*
 * Input filter for an edit field that accepts only digits and decimal points and limits how many
 * digits follow the point. filter returns sourceText to accept an insertion, an empty string to
 * reject it, or the existing dest range to leave the text unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入框只能输入数字和小数点，并限制小数位数
 */
public class DecimalInputFilter2 implements InputFilter {
    private int maxDecimals;
    private Pattern pattern;

    public DecimalInputFilter2(int maxDecimal) {
        maxDecimals = maxDecimal;
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion, and returning an empty string lets it go through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }
                //验证小数位精度是否正确
                int index = destText.indexOf(".");
                // This counts from the point to the end of the replaced range. For dest "3.14"
                // with maxDecimals 2, typing at the end gives dend 4, index 1 and length 3, so the
                // key is refused.
                int length = dend - index;
                if (length > maxDecimals) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {//没有输入小数点的情况下，只能输入小数点和数字，首位不能是小数点，0后面只能输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                if (!".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }
        return sourceText;
    }
}
