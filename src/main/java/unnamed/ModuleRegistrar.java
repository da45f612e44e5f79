/*
 * Plugin that adds one DefaultModule when it configures the spans factory builder; create returns
 * a new instance on each call.
 */
package unnamed;

public class ModuleRegistrar implements MarkdownSpansFactory.Configurator, MarkdownPlugin {

    public static MarkdownPlugin create() {
        return new ModuleRegistrar();
    }

    @Override
    public void registerModules(MarkdownSpansFactory.Builder builder) {
        builder.add(new DefaultModule());
    }
}
