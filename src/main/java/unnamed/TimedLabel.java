/*
 * Plain holder for a label and a long timestamp, plus two public level fields: defaultLevel starts
 * at 1 and currentLevel at 0.
 */
package unnamed;

public class TimedLabel {

    public int defaultLevel = 1;
    public int currentLevel = 0;
    public String label;
    public long timestamp;

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
