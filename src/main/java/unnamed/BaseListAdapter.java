/*
 * Abstract RecyclerView adapter base whose item list starts empty.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public List items = new ArrayList();
}
