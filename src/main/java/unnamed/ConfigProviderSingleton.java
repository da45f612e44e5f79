/*
 * Lazily creates one shared ConfigProvider that forwards getConfig to a replaceable public inner
 * provider. It returns null until that provider is assigned.
 */
package unnamed;

public class ConfigProviderSingleton implements ConfigProvider {
    public ConfigProvider provider;
    public static ConfigProviderSingleton instance;

    public static ConfigProviderSingleton getInstance() {
        if (instance == null) {
            synchronized (ConfigProviderSingleton.class) {
                if (instance == null) {
                    instance = new ConfigProviderSingleton();
                }
            }
        }
        return instance;
    }

    @Override
    public Config getConfig() {
        if(provider==null)return null;
        return provider.getConfig();
    }
}
