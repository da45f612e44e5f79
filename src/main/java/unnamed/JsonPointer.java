/*
 * Parses a JSON Pointer string into a linked chain of segments, one per '/'-separated token. Each
 * segment keeps its unescaped property name, its array index when the token is a plain
 * non-negative int, and the expression text from its own slash to the end. Parsing recurses down
 * the tail: parseTail splits off one token and hands over to parseProperty when a '~' escape
 * appears. The chain ends in the shared EMPTY pointer, whose null next marks the leaf, and the
 * matching methods step one segment down the chain.
 */
package unnamed;

public class JsonPointer {
    /**
     * Terminal segment with an empty property, index -1 and a null next; parse also returns it for
     * null or empty input.
     */
    public static final JsonPointer EMPTY = new JsonPointer();

    public final JsonPointer next;

    public final String property;

    public final int index;

    public final String expression;

    public JsonPointer() {
        next = null;
        property = "";
        index = -1;
        expression = "";
    }

    // "~0" stands for '~' and "~1" for '/'; any other escape keeps the '~'
    public static void appendEscaped(StringBuilder sb, char c) {
        if (c == '0') {
            c = '~';
        } else if (c == '1') {
            c = '/';
        } else {
            sb.append('~');
        }
        sb.append(c);
    }

    /**
     * Returns the token as an int, or -1 in these cases: it is empty, longer than 10 chars, has a
     * non-digit, has a leading zero (only "0" itself is allowed), or exceeds Integer.MAX_VALUE.
     * For example, "2147483648" has 10 digits, so it is parsed as a long first and rejected.
     */
    public static final int parseIndex(String str) {
        final int len = str.length();
        if (len == 0 || len > 10) {
            return -1;
        }
        int i = 0;
        char c = str.charAt(i);
        if (c <= '0') {
            return (len == 1 && c == '0') ? 0 : -1;
        }
        if (c > '9') {
            return -1;
        }
        while (true) {
            if (i == len) {
                break;
            }
            c = str.charAt(i);
            if (c > '9' || c < '0') {
                return -1;
            }
            ++i;
        }
        if (len == 10) {
            long l = NumberParser.parseLong(str);
            if (l > Integer.MAX_VALUE) {
                return -1;
            }
        }
        return NumberParser.parseInt(str);
    }

    /**
     * i is the index just past the first '~'. The chars between the leading '/' and that '~' are
     * copied unchanged, then the escapes are decoded one by one. Example: "/a~1b/c" gives property
     * "a/b", with a tail parsed from "/c".
     */
    public static JsonPointer parseProperty(String input, final int i) {
        int end = input.length();
        StringBuilder sb = new StringBuilder(Math.max(16, end));
        if (i > 2) {
            sb.append(input, 1, i - 1);
        }
        int i2 = i + 1;
        appendEscaped(sb, input.charAt(i));
        while (i2 < end) {
            char c = input.charAt(i2);
            if (c == '/') {
                return new JsonPointer(input, sb.toString(), parseTail(input.substring(i2)));
            }
            ++i2;
            if (c == '~' && i2 < end) {
                appendEscaped(sb, input.charAt(i2));
                ++i2;
                continue;
            }
            sb.append(c);
        }
        return new JsonPointer(input, sb.toString(), EMPTY);
    }

    /**
     * input must start with '/', and the token runs to the next '/'. So "/a/b" yields property "a"
     * with a tail parsed from "/b", and that tail has expression "/b". A '~' in the last position
     * is kept literally.
     */
    public static JsonPointer parseTail(String input) {
        final int end = input.length();
        for (int i = 1; i < end; ) {
            char c = input.charAt(i);
            if (c == '/') {
                return new JsonPointer(input, input.substring(1, i),
                                parseTail(input.substring(i)));
            }
            ++i;
            if (c == '~' && i < end) {
                return parseProperty(input, i);
            }
        }
        return new JsonPointer(input, input.substring(1), EMPTY);
    }

    public static JsonPointer parse(String input) {
        if (input == null || input.length() == 0) {
            return EMPTY;
        }
        if (input.charAt(0) != '/') {
            ErrorUtils.throwIllegalArgument("Invalid input: JSON Pointer expression must start with '/': \"", input,
                            "\"");
            return null;
        }
        return parseTail(input);
    }

    /**
     * index is derived from the property, so a token like "3" can match both as a property name
     * and as element 3.
     */
    public JsonPointer(String fullExpression, String property, JsonPointer next) {
        expression = fullExpression;
        this.next = next;
        this.property = property;
        index = parseIndex(property);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof JsonPointer))
            return false;
        // Equality and hashing use only the expression text, so two pointers parsed from the same
        // string are equal.
        return expression.equals(((JsonPointer) o).expression);
    }

    @Override
    public int hashCode() {
        return expression.hashCode();
    }

    public int getMatchingIndex() {
        return index;
    }

    public String getMatchingProperty() {
        return property;
    }

    /**
     * Steps into the tail only when this token is a valid array index equal to the requested one;
     * negative requests never match.
     */
    public JsonPointer matchingElement(int index) {
        if (index == this.index && index >= 0) {
            return next;
        }
        return null;
    }

    /**
     * EMPTY never matches, even for an empty name, because its next is null.
     */
    public JsonPointer matchingProperty(String name) {
        if (next != null && property.equals(name)) {
            return next;
        }
        return null;
    }

    public boolean isLeaf() {
        return (next == null);
    }

    public JsonPointer tail() {
        return next;
    }

    @Override
    public String toString() {
        return expression;
    }

}
