/*
 * Adds const and lateinit queries to a Kotlin member's description, plus a nested marker
 * interface.
 */
package unnamed;

public interface KotlinPropertyInfo extends KotlinMemberInfo {
   boolean isConst();

   boolean isLateinit();

   public interface PropertyMarker extends KotlinCallableInfo {
   }
}
