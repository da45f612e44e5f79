/*
 * A CharToken fixed to the '*' character, built with a no-argument constructor.
 */
package unnamed;

public class WildcardToken extends CharToken {
    public WildcardToken() {
        super('*');
    }
}
