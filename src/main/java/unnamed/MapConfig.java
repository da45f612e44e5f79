/*
 * Global logging switch and Logger6 delegate, defaulting to AndroidLogger; the instance getters
 * read these shared statics.
 */
package unnamed;

public final class MapConfig {
   public static boolean enabled;
   public static Logger6 delegate = new AndroidLogger();
   public static final MapConfig INSTANCE = new MapConfig();

   public final Logger6 getDelegate() {
      return delegate;
   }

   public final boolean isEnabled() {
      return enabled;
   }

}
