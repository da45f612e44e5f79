package unnamed;

import com.view.text.config.Type;

/**
 * Ordinal lookup table for switches over {@link Type}.
 */
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$com$view$text$config$Type = new int[Type.values().length];

    static {
        // Entries for other constants stay 0, so a switch over them falls through to default.
        $SwitchMap$com$view$text$config$Type[Type.URL.ordinal()] = 1;
        $SwitchMap$com$view$text$config$Type[Type.IMAGE.ordinal()] = 2;
    }
}
