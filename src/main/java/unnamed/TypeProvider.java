/*
 * Extends ProviderBase with getDataClass, which reports a data class.
 */
package unnamed;

/**
 * 提供指定资源数据类型的接口.
 */
public interface TypeProvider extends ProviderBase {
    Class getDataClass();
}
