/*
 * Builds an aligned drawable span for an alignment type. It reads a required URL, an optional
 * drawable spec and a lazy flag (false when absent) from image keys.
 */
package unnamed;

public class ConfigFactory implements SpanFactory {

    @Override
    public Object get(ClientConfig config, AlignType alignType) {
        return new AlignedDrawableSpan(config.getLogger(),
                new DrawableHolder((String) ImageKeys.URL.require(alignType), config.getRequestHandler(),
                        config.getThreadPool(), (DrawableSpec) ImageKeys.DRAWABLE_SPEC.get(alignType)),
                0, (Boolean) ImageKeys.LAZY.getOrDefault(alignType, Boolean.FALSE));
    }
}
