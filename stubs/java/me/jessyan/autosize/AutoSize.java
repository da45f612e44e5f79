// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): keeps the design size; screens keep the
// density the system gives them.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }
}
