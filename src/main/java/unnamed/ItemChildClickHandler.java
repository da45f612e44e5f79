package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A click on a view inside a list row.
 */
public interface ItemChildClickHandler extends OnItemChildClickListener {
}
