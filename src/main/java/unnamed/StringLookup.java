/*
 * Contract that resolves a string to a Logger3 instance.
 */
package unnamed;

public interface StringLookup {
    Logger3 lookup(String str);
}
