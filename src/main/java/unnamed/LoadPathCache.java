/*
 * Caches Glide LoadPath objects keyed by the data, resource and transcode class triple. A lookup
 * borrows one pooled MultiClassKey through an AtomicReference and returns it afterwards, so
 * repeated lookups need not allocate a key. A store always creates a new key. A null result is
 * stored as the NULL_LOAD_PATH sentinel, so getLoadPath returning null means "never stored", and
 * isNullLoadPath detects "stored as having no path".
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
  /**
   * Sentinel for triples already known to have no load path. It uses Object for every class and an
   * identity interceptor, so it cannot match any real path.
   */
  public static final LoadPath NULL_LOAD_PATH =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.EMPTY_LIST,
                  new IdentityInterceptor(), null)),
         null);

  /**
   * Raw ArrayMap from MultiClassKey to LoadPath. Every read and write synchronizes on the map
   * itself.
   */
  public final ArrayMap cache = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> keyPool = new AtomicReference<>();
  
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
      
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
   
    
    MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);

    LoadPath<Data, TResource, Transcode> result;
   
    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    
    // Puts the borrowed key back into the pool. If two threads look up at once, getAndSet(null)
    // gives the second thread a fresh key, and whichever set runs last is the key that stays
    // pooled.
    keyPool.set(key);
    
    return result;
  }


  public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    MultiClassKey key = keyPool.getAndSet(null);
    
    if (key == null) {
      key = new MultiClassKey();
    }

    key.set(dataClass, resourceClass, transcodeClass);
    
    return key;
  }

  public boolean isNullLoadPath(LoadPath path) {
    return NULL_LOAD_PATH.equals(path);
  }

  public void putLoadPath(
      Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
      
    synchronized (cache) {
    	result = result == null ? NULL_LOAD_PATH : result;
      
        // Uses a fresh key, not the pooled one, because the pooled key is changed by later lookups
        // and would alter this entry's key inside the map.
        cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result);
       
    }
  }
}
