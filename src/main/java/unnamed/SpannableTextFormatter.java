/*
 * Implements CacheProvider.format. The text is always returned unchanged; when the type is
 * non-null, the type is applied to the ResourceModel, followed by the prefix if there is one.
 * Instances come from create, which sets no prefix, or from createWithPrefix.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpannableTextFormatter implements CacheProvider {
    public final ResourceModel resource;
    @Nullable
    public final SizedItem sizedItem;
    @Nullable
    public final String prefix;

    @NonNull
    @Override
    public CharSequence format(@Nullable String type, @NonNull String text) {
        // Empty text returns at once, before the type is checked, so the resource is not touched;
        // a null type also skips it.
        if (text.isEmpty()) {
            return text;
        } else if (type == null) {
            return this.formatPlain(text);
        } else {
            return this.formatWith(type, text);
        }
    }

    @NonNull
    public CharSequence formatPlain(@NonNull String text) {
        return text;
    }

    @NonNull
    public CharSequence formatWith(@NonNull String resId, @NonNull String text) {
        resource.apply(resId);
        // A null or empty prefix is skipped, so an instance built by create makes only one apply
        // call.
        if (!TextUtils.isEmpty(prefix)) {
            // Apply prefix resource
            resource.apply(prefix);
        }
        return text;
    }

    public SpannableTextFormatter(ResourceModel resource, SizedItem sizedItem, String prefix) {
        this.resource = resource;
        this.sizedItem = sizedItem;
        this.prefix = prefix;
    }

    @NonNull
    public static SpannableTextFormatter create(ResourceModel selector, SizedItem sized) {
        return new SpannableTextFormatter(selector, sized, null);
    }

    @NonNull
    public static SpannableTextFormatter createWithPrefix(ResourceModel selector, SizedItem sized, String prefix) {
        return new SpannableTextFormatter(selector, sized, prefix);
    }
}
