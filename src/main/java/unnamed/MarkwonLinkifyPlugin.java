/*
 * Adds automatic link detection to Markwon rendering. registerFactory installs an initializer that
 * passes a Linkifier to the target's o method, choosing the LinkifyCompat variant when useCompat
 * is set. When text is added, the Linkifier runs Linkify over a copy of the string. For each
 * URLSpan found, it applies the spans from the LinkNode span factory at the matching offsets,
 * shifted by start.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;

import io.noties.markwon.core.CoreProps;

public class MarkwonLinkifyPlugin extends NoOpMarkdownPlugin {
    public static class CompatLinkifier extends Linkifier {
        public CompatLinkifier(int i) {
            super(i);
        }

        @Override
        public boolean addLinks(Spannable spannable, int i) {
            // Delegates to AndroidX LinkifyCompat instead of platform Linkify, using the same
            // mask.
            return LinkifyCompat.addLinks(spannable, i);
        }
    }

    public static class Linkifier implements io.noties.markwon.core.a.p {
        public final int linkifyMask;

        public Linkifier(int i) {
            this.linkifyMask = i;
        }

        // Detects URLs in the added text and applies link spans at their offsets in the output.
        @Override
        public void a(RenderContext context, String str, int start) {
            SpanFactory spanFactory = context.configuration().spanFactories().get(LinkNode.class);
            // Without a span factory registered for LinkNode, nothing is linked and the text stays
            // plain.
            if (spanFactory != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                // Linkify runs on a fresh copy of str, so its URLSpans serve only to find URLs and
                // offsets. The spans placed in the output come from spanFactory.
                if (addLinks(builder, this.linkifyMask)) {
                    URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
                    if (spans != null && spans.length > 0) {
                        RenderProps props = context.renderProps();
                        SpannableBuilder spannableBuilder = context.builder();
                        for (URLSpan span : spans) {
                            CoreProps.e.e(props, span.getURL());
                            // Offsets are relative to str, so adding start maps them into the
                            // output. A link at 4–20 in str with start 100 covers 104–120.
                            SpannableBuilder.setSpans(spannableBuilder, spanFactory.getSpans(context.configuration(), props), builder.getSpanStart(span) + start, builder.getSpanEnd(span) + start);
                        }
                    }
                }
            }
        }

        public boolean addLinks(Spannable spannable, int i) {
            return Linkify.addLinks(spannable, i);
        }
    }

    public final int linkifyMask;
    public final boolean useCompat;

    /**
     * These static accessors let the anonymous initializer read the plugin's final fields.
     */
    public static boolean isUseCompat(MarkwonLinkifyPlugin markwonLinkifyPlugin) {
        return markwonLinkifyPlugin.useCompat;
    }

    public static int getLinkifyMask(MarkwonLinkifyPlugin markwonLinkifyPlugin) {
        return markwonLinkifyPlugin.linkifyMask;
    }

    /**
     * Same as createWithDefaultMask(false): platform Linkify with the fixed mask.
     */
    public static MarkwonLinkifyPlugin createDefault() {
        return createWithDefaultMask(false);
    }

    public static MarkwonLinkifyPlugin create(int i, boolean z) {
        return new MarkwonLinkifyPlugin(i, z);
    }

    public static MarkwonLinkifyPlugin createWithDefaultMask(boolean z) {
        return create(7, z);
    }

    @Override
    public void registerFactory(TextPluginRegistry.ClassBinder classBinder) {
        classBinder.register(io.noties.markwon.core.a.class, new TextPluginRegistry.Initializer() {
            @Override
            public void initialize(TextPluginRegistry plugin) {
                configure((io.noties.markwon.core.a) plugin);
            }

            public void configure(io.noties.markwon.core.a target) {
                // The choice is made each time the initializer runs, and each run builds a new
                // Linkifier from the plugin's final fields.
                target.o(isUseCompat(MarkwonLinkifyPlugin.this) ? new CompatLinkifier(getLinkifyMask(MarkwonLinkifyPlugin.this)) : new Linkifier(getLinkifyMask(MarkwonLinkifyPlugin.this)));
            }
        });
    }

    public MarkwonLinkifyPlugin(int i, boolean z) {
        this.linkifyMask = i;
        this.useCompat = z;
    }
}
