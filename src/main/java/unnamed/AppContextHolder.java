/*
 * Holds a Context in a static field shared by the whole process. setApplication must run before
 * getApplication, which passes a still-null field to RuntimeChecks.throwUninitializedProperty.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
   public static Context application;
   public static final AppContextHolder INSTANCE;

   public static final Context getApplication(AppContextHolder holder) {
      Context context = application;
      if(application == null) {
         RuntimeChecks.throwUninitializedProperty("application");
      }

      return context;
   }

   public static final void setApplication(AppContextHolder holder, Context context) {
      application = context;
   }

   static {
      AppContextHolder instance = new AppContextHolder();
      INSTANCE = instance;
   }
}
