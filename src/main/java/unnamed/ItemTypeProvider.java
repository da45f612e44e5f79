package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** BRVAH's multi-item entity under the name the beans implement. */
public interface ItemTypeProvider extends MultiItemEntity {
    /**
     * Each item reports a type as an int; callers decide what it means.
     */
    int getItemType();
}
