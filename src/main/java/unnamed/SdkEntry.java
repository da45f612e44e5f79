/*
 * An SdkModule whose registry, service and storage are fixed at construction to a
 * NopLoggerFactory, a SharedMapHolder and a NoOpMarker. initialize does nothing, and only the
 * registry has a getter.
 */
package unnamed;

public class SdkEntry implements SdkModule {

    /**
     * Public, static and not final, so any assignment changes what getVersion returns for every
     * instance.
     */
    public static String version = "2.0.99";
    public final StringLookup registry;
    public final Service2 service;
    public final Marker2 storage;

    public SdkEntry() {
        this.registry = new NopLoggerFactory();
        this.service = new SharedMapHolder();
        this.storage = new NoOpMarker();
    }

    @Override
    public void initialize() {

    }

    @Override
    public StringLookup getRegistry() {
        return this.registry;
    }

    @Override
    public String getVersion() {
        return version;
    }

}
