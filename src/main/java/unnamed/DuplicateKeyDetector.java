/*
 * Detects repeated strings within one scope, with a Jackson generator or parser kept as its
 * source. The first two strings live in plain fields and are compared with equals. A hash set is
 * built only when a third distinct string arrives, and it is seeded with those two. createChild
 * returns an empty detector on the same source, and reset clears every stored string so the
 * detector can be reused.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.util.HashSet;

public class DuplicateKeyDetector {
    public final Object source;
    public String firstValue;
    public String secondValue;
    public HashSet seenValues;

    public DuplicateKeyDetector(Object source) {
        this.source = source;
    }

    public static DuplicateKeyDetector forGenerator(JsonGenerator generator) {
        return new DuplicateKeyDetector(generator);
    }

    public static DuplicateKeyDetector forParser(JsonParser parser) {
        return new DuplicateKeyDetector(parser);
    }

    public DuplicateKeyDetector createChild() {
        return new DuplicateKeyDetector(this.source);
    }

    public Object getSource() {
        return this.source;
    }

    public boolean isDuplicate(String value) {
        if (this.firstValue == null) {
            this.firstValue = value;
            return false;
        }
        if (value.equals(this.firstValue)) {
            return true;
        }
        if (this.secondValue == null) {
            this.secondValue = value;
            return false;
        }
        if (value.equals(this.secondValue)) {
            return true;
        }
        if (this.seenValues == null) {
            this.seenValues = new HashSet(16);
            this.seenValues.add(this.firstValue);
            this.seenValues.add(this.secondValue);
        }
        // Set.add returns false when the string is already present, which is the duplicate case.
        return !this.seenValues.add(value);
    }

    public void reset() {
        this.firstValue = null;
        this.secondValue = null;
        this.seenValues = null;
    }
}
