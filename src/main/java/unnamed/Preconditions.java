/*
 * Argument checks that return a valid value unchanged and report an invalid one through a failing
 * helper.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;

public abstract class Preconditions {

  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      ArgumentChecker.fail(errorMessage);
    }
  }

  public static String checkNotEmptyString(String string) {
    if (TextUtils.isEmpty(string)) {
      ArgumentChecker.fail("Must not be null or empty");
      // Returns null only if fail comes back without throwing.
      return null;
    }
    return string;
  }

  public static Collection checkNotEmptyCollection(Collection collection) {
    // A null collection is dereferenced here rather than reported through the helper.
    if (collection.isEmpty()) {
      ArgumentChecker.fail("Must not be empty.");
      return null;
    }
    return collection;
  }

  public static Object checkNotNull(Object object) {
    return checkNotNullWithMessage(object, "Argument must not be null");
  }

  public static Object checkNotNullWithMessage(Object object, String errorMessage) {
    if (object == null) {
      // Null is reported through Logger7 rather than ArgumentChecker, unlike the other checks.
      Logger7.fail(errorMessage);
      return null;
    }
    return object;
  }
}
