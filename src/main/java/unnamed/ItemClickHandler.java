package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A row click on a list adapter.
 */
public interface ItemClickHandler extends OnItemClickListener {
}
