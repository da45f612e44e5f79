/*
 * Returns null for a blank source; otherwise hands the string to ResultParser.parse.
 */
package unnamed;

public abstract class ParserUtils {
    public static ParseResult parse(String source) {
        if (StringUtil.isBlank(source)) {
            return null;
        }
        return ResultParser.parse(source);
    }
}
