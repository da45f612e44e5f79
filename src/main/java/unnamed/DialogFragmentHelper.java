package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.function.Supplier;

/** Shows a dialog under a tag once: while one with that tag is showing (or state is saved) nothing is built. */
public final class DialogFragmentHelper {
    private DialogFragmentHelper() {
    }

    public static void show(FragmentManager fm, String tag, Supplier<? extends DialogFragment> factory) {
        if (fm.isStateSaved() || fm.findFragmentByTag(tag) != null) return;
        DialogFragment dialog = factory.get();
        if (dialog != null) dialog.show(fm, tag);
    }
}
