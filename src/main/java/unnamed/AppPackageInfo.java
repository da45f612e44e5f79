/*
 * Decides whether two package descriptions refer to the same package by comparing package names,
 * then target files, then source files and version names. Subclasses supply every value through
 * the abstract getters.
 */
package unnamed;

import java.io.File;

public abstract class AppPackageInfo {
    public static final File EMPTY_FILE = new File("");

    public boolean isSameAs(AppPackageInfo otherInfo) {
        if (!getPackageName().equals(otherInfo.getPackageName())) {
            return false;
        }

        // An empty name or a source equal to EMPTY_FILE never matches, even against an identical
        // object.
        if (getPackageName().equals("") || getSourceFile().equals(EMPTY_FILE)) {
            return false;
        }

        // An equal target file is enough, so the source and version checks are skipped.
        if (getTargetFile().equals(otherInfo.getTargetFile())) {
            return true;
        }

        if (!getSourceFile().equals(otherInfo.getSourceFile())) {
            return false;
        }

        // check version
        String otherVersion = otherInfo.getVersionName();
        String thisVersion = getVersionName();
        // A null version on either side means no match.
        return (otherVersion != null && thisVersion != null && otherVersion.equals(thisVersion));
    }

    abstract public String getVersionName();

    abstract public int getVersionCode();

    abstract public File getSourceFile();

    abstract public File getTargetFile();

    abstract public String getPackageName();
}
