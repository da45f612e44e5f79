/*
 * Lists plan items and looks up one StringTriple by key, which may be absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PlanSource {
    List getItems();

    @Nullable
    StringTriple getItem(@NonNull final String key);
}
