/*
 * Static logging helpers that tag each message "FileDownloader." plus a class's simple name and
 * send every level through logWithThrowable, which prints verbose, debug and info only while
 * debugEnabled is set.
 */
package unnamed;

import android.util.Log;

public abstract class DownloadLog {
   public static boolean debugEnabled;

   /**
    * A Class argument is used as it is, so static code can pass Foo.class; any other object
    * supplies its runtime class, and a null target throws NullPointerException.
    */
   public static String tagFor(Object target) {
      Class clazz;
      if (target instanceof Class) {
         clazz = (Class)target;
      } else {
         clazz = target.getClass();
      }

      return "FileDownloader." + clazz.getSimpleName();
   }

   public static void debug(Object target, String format, Object... args) {
      log(3, target, format, args);
   }

   public static void info(Object target, String format, Object... args) {
      log(4, target, format, args);
   }

   public static void warn(Object target, String format, Object... args) {
      log(5, target, format, args);
   }

   public static void log(int priority, Object target, String format, Object... args) {
      logWithThrowable(priority, target, (Throwable)null, format, args);
   }

   public static void error(Object target, String format, Object... args) {
      log(6, target, format, args);
   }

   public static void verbose(Object target, String format, Object... args) {
      log(2, target, format, args);
   }

   public static void error(Object target, Throwable t, String format, Object... args) {
      logWithThrowable(6, target, t, format, args);
   }

   public static void logWithThrowable(int priority, Object target, Throwable t, String format, Object... args) {
      // Priorities follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error. For
      // example, debug passes 3, which prints only when debugEnabled is true, while warn and error
      // pass 5 and 6 and print either way.
      if (priority >= 5 || debugEnabled) {
         Log.println(priority, tagFor(target), StringFormatUtils.format(format, args));
         if (t != null) {
            // The stack trace goes to standard error, not through Log under the tag.
            t.printStackTrace();
         }

      }
   }
}
