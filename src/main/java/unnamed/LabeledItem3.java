/*
 * Three-string holder; toString prints title, a fixed null segment, then detail.
 */
package unnamed;

public class LabeledItem3 {

    public String title;
    public String subtitle;
    public String detail;

    @Override
    public String toString() {
        return title + "|null|" + detail;
    }
}
