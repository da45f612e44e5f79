/*
 * Wraps a ResolvedBorderStyle as a BaseCallback. The static factory builds one from a
 * DimensionConfig through copyOf, and the link-listener hook adds a single freshly created scope
 * to the given builder.
 */
package unnamed;

import java.util.Collections;

public class ApiClientAdapter extends BaseCallback {
    public final ResolvedBorderStyle client;

    public ApiClientAdapter(ResolvedBorderStyle client) {
        this.client = client;
    }

    public static ApiClientAdapter fromOptions(DimensionConfig options) {
        return new ApiClientAdapter(ResolvedBorderStyle.copyOf(options));
    }

    @Override
    public void registerLinkListener(MarkdownSpansFactory.ScopesBuilder builder) {
        builder.addScopes(Collections.singleton(ScopeFactory.create()));
    }

    public ResolvedBorderStyle getClient() {
        return this.client;
    }
}
