/*
 * Supplies one shared Key that writes nothing into a MessageDigest, leaving the hash unchanged.
 * equals is inherited from Object, so matches depend on every caller using this single instance.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * 一个空的 “全局单例” 签名
 */
public final class EmptySignature implements Key {
    // 该全局静态实例，用于获取空签名
    public static final EmptySignature instance = new EmptySignature();

    // 获取该类的共享实例
    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * 更新磁盘缓存键：空签名不写入任何内容
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    // 重写 toString 方法，返回空签名类的名称
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
