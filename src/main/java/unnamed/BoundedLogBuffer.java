package unnamed;

import java.util.Arrays;
import java.util.LinkedList;

public class BoundedLogBuffer {
    public final LinkedList entries = new LinkedList();
    public final LinkedList strings = new LinkedList();

    /**
     * Locks the entries list itself, so entries and strings can be filled concurrently without
     * blocking each other.
     */
    public void addEntry(BaseEntity baseEntity) {
        synchronized (this.entries) {
          // At most one oldest entry is removed per call, so entries peaks at 301.
          if (this.entries.size() > 300) {
              this.entries.poll();
          }
          this.entries.add(baseEntity);
        }

    }

    public void addStrings(String[] strings) {
        synchronized (this.strings) {
            // Oldest strings are dropped down to 300 before adding, so the list peaks at 300 plus the array length.
            while (this.strings.size() > 300) {
                this.strings.poll();
            }
            this.strings.addAll(Arrays.asList(strings));
        }

    }
}
