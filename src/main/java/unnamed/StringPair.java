package unnamed;

/**
 * Mutable pair with no checks; either field may be null.
 */
public class StringPair {
    public String first;
    public String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

}
