/*
 * Sets the status bar colour and switches its icons between dark and light. A static block picks
 * the implementation once, when the class loads. On MIUI, detected by reading build.prop from the
 * system directory, the chosen object applies the standard light-status-bar flag and then MIUI's
 * own extra flag through reflection; elsewhere only the standard flag is applied. Both static
 * methods route through that one shared instance.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public abstract class StatusBarUtils {
    public static void setStatusBarDarkMode(Window window, boolean darkMode) {
        impl.setStatusBarDarkMode(window, darkMode);
    }

    /** Colours the status bar and picks dark or light icons for it. */
    public static void setStatusBarColor(Activity activity, int color, boolean darkMode) {
        // Window.setStatusBarColor exists from API level 21, and the light-status-bar flag set by
        // the default implementation from API 23.
        activity.getWindow().setStatusBarColor(color);
        setStatusBarDarkMode(activity.getWindow(), darkMode);
    }

    public static StatusBarImpl impl;
    static {
        // Detection runs only once per process, so its answer stays fixed afterwards.
        if (MiuiStatusBarImpl.isMiui()) {
            impl = new DefaultStatusBarImpl() {
                public final StatusBarImpl impl = new MiuiStatusBarImpl();
                @Override
                public void setStatusBarDarkMode(Window window, boolean darkMode) {
                    // Standard flag first, then the MIUI call, so both mechanisms receive the same
                    // setting.
                    super.setStatusBarDarkMode(window, darkMode);
                    impl.setStatusBarDarkMode(window, darkMode);
                }
            };
        } else {
            impl = new DefaultStatusBarImpl();
        }
    }

    public interface StatusBarImpl {
        void setStatusBarDarkMode(Window window, boolean darkMode);
    }

    public static class MiuiStatusBarImpl implements StatusBarImpl {
        /**
         * 判断系统是否为MIUI
         */
        public static boolean isMiui(){
            boolean result = false;
            FileInputStream is = null;
            try{
                is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                Properties prop = new Properties();
                prop.load(is);
                // Any one of the three properties is enough; an unreadable file counts as not
                // MIUI, and errors on close are ignored.
                if (prop.getProperty("ro.miui.ui.version.code") != null
                        || prop.getProperty("ro.miui.ui.version.name") != null
                        || prop.getProperty("ro.miui.internal.storage") != null) {
                    result = true;
                }
            } catch (final IOException e) {
                return false;
            }
            finally {
                if(is!=null){
                    try {
                        is.close();
                    } catch (final IOException e) {
                    }
                }
            }
            return result;
        }
        /**
         * 通过反射调用MIUI的setExtraFlags设置状态栏深色模式
         */
        @Override
        public void setStatusBarDarkMode(Window window, boolean bDark){
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored; setExtraFlags is
                // then called with either the flag or 0 as its first argument and the flag as its
                // second.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags",int.class ,int.class);
                extraFlagField.invoke(window,bDark ? darkModeFlag : 0,darkModeFlag);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static class DefaultStatusBarImpl implements StatusBarImpl {
        @Override
        public void setStatusBarDarkMode(Window window, boolean darkMode) {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // True sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark icons on a light bar;
            // false clears only that bit, keeping every other visibility flag.
            if (darkMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &=~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ;
            }
            decorView.setSystemUiVisibility(vis);
        }

    }
}
