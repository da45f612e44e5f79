/*
 * Collects TextPluginRegistry plugins through a, then build sorts them and lets each one register
 * with five fresh builders: spans factory, text style, client config, node renderer factory and
 * interceptor chain. The style and interceptor chain are built first and feed the client config,
 * which in turn is needed by the node renderer registry. Everything is then packed into a ud3
 * along with the buffer type, the spannable flag and a read-only list of the sorted plugins.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarkwonBuilder implements kd3.a {
    @NonNull
    public final List<TextPluginRegistry> plugins;
    @NonNull
    public final Context context;
    @NonNull
    public TextView.BufferType bufferType;
    public boolean useSpannable;

    public MarkwonBuilder(@NonNull Context context) {
        // Grows past the initial capacity of 3 as needed. Duplicates are not checked, so the same
        // plugin can be added twice.
        this.plugins = new ArrayList<>(3);
        this.bufferType = TextView.BufferType.SPANNABLE;
        this.useSpannable = true;
        this.context = context;
    }

    @NonNull
    public static List<TextPluginRegistry> sortPlugins(@NonNull List<TextPluginRegistry> registryList) {
        return new PluginSorter(registryList).sort();
    }

    @Override
    public kd3.a a(TextPluginRegistry plugin) {
        this.plugins.add(plugin);
        return this;
    }

    @Override
    public kd3 build() {
        if (this.plugins.isEmpty()) {
            // With no plugins, StateChecks.fail is called. null is returned only if that call
            // comes back.
            StateChecks.fail("No plugins were added to this builder. Use #usePlugin method to add them");
            return null;
        }

        // Registration below follows the order PluginSorter returns, not the order plugins were
        // added.
        List<TextPluginRegistry> plugins = sortPlugins(this.plugins);

        MarkdownSpansFactory.Builder spansFactoryBuilder = new MarkdownSpansFactory.Builder();
        MarkdownTextStyle.Builder styleBuilder = MarkdownTextStyle.defaultBuilder(this.context);
        ClientConfig.ConfigBuilder imageLoaderBuilder = new ClientConfig.ConfigBuilder();
        NodeRenderer.Factory nodeFactory = new NodeRenderer.Factory();
        InterceptorChain.Builder interceptorChainBuilder = new InterceptorChainBuilder();

        // Each plugin registers with all five builders before the next plugin starts.
        for (TextPluginRegistry plugin : plugins) {
            plugin.registerLinkListener(spansFactoryBuilder);
            plugin.registerStyleHandler(styleBuilder);
            plugin.registerImageListener(imageLoaderBuilder);
            plugin.registerStateListener(nodeFactory);
            plugin.registerClickListener(interceptorChainBuilder);
        }

        // Both inner builds must finish first, because the config takes their results and
        // NodeRendererRegistry.create takes the config.
        ClientConfig config = imageLoaderBuilder.build(styleBuilder.build(), interceptorChainBuilder.build());
        NodeRendererRegistry nodeRenderers = NodeRendererRegistry.create(nodeFactory, config);

        // The plugin list is wrapped as unmodifiable, so callers of the result cannot add or
        // remove plugins.
        return new ud3(this.bufferType, null, spansFactoryBuilder.build(), nodeRenderers, config, Collections.unmodifiableList(plugins), this.useSpannable);
    }
}
