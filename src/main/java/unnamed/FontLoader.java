/*
 * Loads a font from the assets at fonts/<name>.ttf and caches it by name in a shared map, so a
 * font that loaded once is reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public abstract class FontLoader {
    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    public static Typeface loadTypeface(final Context context, final String fontName) {
        final String fontFileName = String.format("fonts/%s.ttf", fontName);
        // Holding the cache lock across check and create keeps concurrent callers from creating
        // the same typeface twice; the key is the bare name, not the file path.
        synchronized (typefaceCache) {
            if (typefaceCache.containsKey(fontName))
                return typefaceCache.get(fontName);

            final Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontFileName);
            typefaceCache.put(fontName, typeface);
            return typeface;
        }
    }
}
