/*
 * Inflates a layout using the parent's context and layout params. attachToRoot is false, so the
 * caller or RecyclerView adds the view to the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;

public abstract class ViewInflater {
   @NotNull
   public static final View inflate(@NotNull ViewGroup parent, @LayoutRes int layoutRes) {
      return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
   }
}
