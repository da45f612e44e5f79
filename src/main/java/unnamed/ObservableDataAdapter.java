/*
 * Base spinner adapter that keeps registered DataSetObservers in a list created on the first
 * registration.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

public abstract class ObservableDataAdapter implements ViewSpinnerAdapter {
    public List observers;

    public ObservableDataAdapter() {
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list stays null until the first registration, so an unregister before then does
        // nothing.
        if (this.observers == null) {
            this.observers = new LinkedList<>();
        }

        // Duplicates are not filtered: an observer added twice is stored twice, and one unregister
        // removes only the first copy.
        this.observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (this.observers != null) {
            this.observers.remove(observer);
        }

    }
}
