/*
 * Represents a major.minor.patch version packed into one int code, with each part limited to 0 to
 * 255. Comparison, equality and hashing all use that code, so versions with the same parts are
 * equal, and ordering goes by major, then minor, then patch. CURRENT is taken from VersionProvider
 * when the class initializes.
 */
package unnamed;

public final class Version2 implements Comparable {
    public static final Companion companion = new Companion(null);
    public static final Version2 CURRENT = VersionProvider.current();
    public final int major;
    public final int minor;
    public final int patch;
    /**
     * Packed form: major in bits 16 to 23, minor in bits 8 to 15 and patch in bits 0 to 7.
     */
    public final int code;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = this.encode(major, minor, patch);
    }

    /**
     * Positive when this version is newer; for example, 1.2.0 against 1.1.9 gives 66048 - 65801 =
     * 247.
     */
    public int diff(Version2 version) {
        return this.code - version.code;
    }

    public final int encode(int major, int minor, int patch) {
        // Each part must fit in 8 bits so the parts can't overlap. For example, 1.2.3 encodes to
        // 65536 + 512 + 3 = 66051, while 1.256.0 throws.
        if (major >= 0 && major < 256) {
            if (minor >= 0 && minor < 256) {
                if (patch >= 0 && patch < 256) {
                    return (major << 16) + (minor << 8) + patch;
                } else {
                    throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch)
                            .toString());
                }
            } else {
                throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch)
                        .toString());
            }
        } else {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch)
                    .toString());
        }
    }

    @Override
    public int compareTo(Object other) {
        // Because of the cast, comparing with anything that is not a Version2 throws
        // ClassCastException.
        return this.diff((Version2) other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version2 version = other instanceof Version2 ? (Version2) other : null;
        if (version == null) {
            return false;
        }
        return this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
