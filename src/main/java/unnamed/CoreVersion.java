/*
 * Exposes one version constant, built once on class load from a version string and two identifier
 * strings.
 */
package unnamed;

import com.fasterxml.jackson.core.Version;

public abstract class CoreVersion {
    public static final Version VERSION;

    static {
        String string = "2.12.4";
        String string2 = "com.fasterxml.jackson.core";
        String string3 = "jackson-core";
        VERSION = JacksonVersionFactory.parseVersion(string, string2, string3);
    }
}
