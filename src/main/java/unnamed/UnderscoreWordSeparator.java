/*
 * A CharToken fixed to the underscore character, adding nothing else.
 */
package unnamed;

public class UnderscoreWordSeparator extends CharToken {
    public UnderscoreWordSeparator() {
        super('_');
    }
}
