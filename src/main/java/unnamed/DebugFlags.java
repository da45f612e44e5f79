/*
 * Holds a constant false debug switch and an array of four ThreadLocal slots made once at class
 * load, each empty on every thread until set.
 */
package unnamed;

public abstract class DebugFlags {
    public static final boolean debugEnabled;
    public static final ThreadLocal[] threadLocals;
    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }
    static {
        debugEnabled = false;
        ThreadLocal[] result = new ThreadLocal[4];
        for(int i = 0; i < 4; ++i) {
            ThreadLocal local = new ThreadLocal();
            result[i] = local;
        }
        threadLocals = result;
    }
}
