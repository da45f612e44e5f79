/*
 * Loading the class passes ClassUtils.resolve(SdkConfig.class, false) to Releaser.releaseIfNotNull
 * and ignores any Throwable; getInstance returns null.
 */
package unnamed;

public abstract class SdkHolder {

    static {
        try {
            Releaser.releaseIfNotNull(ClassUtils.resolve(SdkConfig.class, false));
        } catch (Throwable e) { }
    }

    public static SdkHolder getInstance() {
        return null;
    }
}
