/*
 * Mutable holder for two public strings, both set by the constructor.
 */
package unnamed;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
