/*
 * Declares a store of CacheValue entries keyed by string, with put, update, get, get-all and
 * clear.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    // 存储数据
    void put(String key, CacheValue value);
    
    void update(String key, CacheValue expectedValue);
    
    // 清空存储
    void clear();
    
    // 获取数据
    CacheValue get(String key);
    
    // 获取所有数据
    List<CacheValue> getAll();
}
