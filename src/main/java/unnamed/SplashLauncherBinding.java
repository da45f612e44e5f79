/*
 * Abstract binding base that holds a splash screen's bottom click area, skip button and logo image
 * as public final views. Subclasses supply them through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class SplashLauncherBinding extends ViewDataBinding {

    @NonNull
    public final View bottomClickArea;

    @NonNull
    public final ShapeTextView textSkip;

    @NonNull
    public final ImageView tvLauncherText;

    public SplashLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View bottomClickArea, ShapeTextView textSkip, ImageView tvLauncherText) {
        // The local field count is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomClickArea = bottomClickArea;
        this.textSkip = textSkip;
        this.tvLauncherText = tvLauncherText;
    }

}
