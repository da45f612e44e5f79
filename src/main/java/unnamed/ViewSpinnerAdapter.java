/*
 * An adapter contract exposing a count, item views, drop-down views and data-set observer
 * registration; unlike getView, getDropDownView receives no position.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ViewSpinnerAdapter {
    public int getCount();

    public View getView(int position, View convertView, ViewGroup parent);
    public View getDropDownView(View convertView, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer);
    public void unregisterDataSetObserver(DataSetObserver observer);
}
