/*
 * Parses inline style text such as "color: red; width: 10px" into key and value pairs. create
 * returns the default parser, whose parse wraps the text in an iterable, and each iterator keeps
 * its own read position over that text. The iterator reuses one CssProperty: hasNext parses the
 * next declaration into it, and next returns that same object. A caller must therefore call
 * hasNext exactly once before each next and copy the result before calling hasNext again.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;

abstract public class StyleParser {

    abstract public Iterable parse(String input);

    static public StyleParser create() {
        return new DefaultStyleParser();
    }

    static public class DefaultStyleParser extends StyleParser {
        @Override
        public Iterable parse(String input) {
            return new StyleIterable(input);
        }

        static public class StyleIterable implements Iterable<CssProperty> {
            public final String input;

            public StyleIterable(String input) {
                this.input = input;
            }

            @Override
            public Iterator<CssProperty> iterator() {
                return new StyleIterator();
            }

            // Walks "key: value;" declarations; hasNext() parses the next one into the shared declaration.
            public class StyleIterator implements Iterator<CssProperty> {
                public final CssProperty declaration;
                public final StringBuilder buffer;
                public final int length;
                public int position;

                public StyleIterator() {
                    this.declaration = new CssProperty();
                    this.buffer = new StringBuilder();
                    this.length = input.length();
                }

                @Override
                public boolean hasNext() {
                    parseNext();
                    return hasDeclaration();
                }

                public final boolean hasDeclaration() {
                    return isValid(declaration.getKey(), declaration.getValue());
                }

                public final boolean isValid(String key, String value) {
                    return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value);
                }

                @Override
                public CssProperty next() {
                    // next does no parsing; it only returns what the last hasNext found, or calls
                    // IterationErrors.noSuchElement when that was nothing.
                    if (hasDeclaration()) {
                        return declaration;
                    }
                    IterationErrors.noSuchElement();
                    return null;
                }

                public final void parseNext() {
                    // Emptying the shared declaration first makes hasDeclaration false whenever
                    // this call finds nothing, which ends the iteration.
                    declaration.setKeyValue("", "");
                    buffer.setLength(0);
                    String key = null;
                    String value = null;
                    boolean whitespace = false;
                    for (int i = position; i < length; i++) {
                        char char_ = input.charAt(i);
                        // Before a key is found, text builds up until a ':'. A ';' drops that
                        // text, so a stray word such as "bold;" is skipped.
                        if (key == null) { // key
                            if (':' == char_) {
                                // A ':' with nothing before it is ignored, and the search for a
                                // key goes on.
                                if (buffer.length() > 0) {
                                    key = buffer.toString().trim();
                                }
                                buffer.setLength(0);
                            } else if (';' == char_) {
                                buffer.setLength(0);
                            } else if (Character.isWhitespace(char_)) {
                                // Whitespace inside a key marks a break, so the next word replaces
                                // the buffer: "font size: 12" gives the key "size".
                                if (buffer.length() > 0) {
                                    whitespace = true;
                                }
                            } else {
                                if (whitespace) {
                                    whitespace = false;
                                    buffer.setLength(0);
                                    buffer.append(char_);
                                } else {
                                    buffer.append(char_);
                                }
                            }
                        } else if (value == null) { // value
                            if (Character.isWhitespace(char_)) {
                                // Leading spaces of a value are dropped because they arrive while
                                // the buffer is empty. Inner spaces are kept, as in "1px solid".
                                if (buffer.length() > 0) {
                                    buffer.append(char_);
                                }
                            } else {
                                if (';' == char_) {
                                    value = buffer.toString().trim();
                                    buffer.setLength(0);
                                    if (isValid(key, value)) {
                                        // Position moves past the ';', so in "color: red; width:
                                        // 10px" the first call stops at index 10 and the next call
                                        // resumes at 11.
                                        position = i + 1;
                                        declaration.setKeyValue(key, value);
                                        return;
                                    }
                                } else {
                                    buffer.append(char_);
                                }
                            }
                        }
                    }
                    // A last value without a ';' is taken at the end of input, and position jumps
                    // to the end. If no value text is left, as in a trailing "width:", nothing is
                    // set.
                    if (key != null && buffer.length() > 0) {
                        value = buffer.toString().trim();
                        declaration.setKeyValue(key, value);
                        position = length;
                    }
                }
            }
        }
    }
}
