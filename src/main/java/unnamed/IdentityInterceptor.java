/*
 * Pass-through image transformation: intercept returns the given pool object unchanged, and one
 * shared instance serves all callers.
 */
package unnamed;

public class IdentityInterceptor implements ImageTransformation {
    public static final IdentityInterceptor instance = new IdentityInterceptor();

    // 获取单例实例的方法
    public static ImageTransformation getInstance() {
        return instance;
    }

    @Override
    public PoolObject intercept(PoolObject pool, Options options) {
        return pool;
    }
}
