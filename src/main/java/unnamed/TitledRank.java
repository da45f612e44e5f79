/*
 * Config item that keeps a short rank and a title: setCode fills rank, setLabel fills title, and
 * getName returns the title.
 */
package unnamed;

public class TitledRank extends BaseConfigItem implements ConfigListener {
    public short rank;
    public String title;

    @Override
    public String getName() {
        return this.title;
    }

    @Override
    public void setCode(short code) {
        this.rank = code;
    }

    @Override
    public void setLabel(String label) {
        this.title = label;
    }
}
