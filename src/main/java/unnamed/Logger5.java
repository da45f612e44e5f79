/*
 * Sends every convenience logging call down to a single log(indentation, level, extras, throwable,
 * message, args) call inherited from Logger. Each overload fills in what its caller left out: null
 * extras, a null throwable, indentation 0, and the level number listed above. Several overloads
 * pass through one another before reaching log. For example, debug goes to logDebugList, then
 * logDebugAt, and then log with level 3. createTree returns whatever treeFactory.get() yields.
 */
package unnamed;

import java.util.List;

/**
 * Level numbers passed to log(): 1 trace, 2 info, 3 debug, 4 warning, 5 error.
 */
public class Logger5
    extends Logger
{
    /**
     * create ignores its arguments and builds a new LogDispatcher each time it runs.
     */
    public static final LazyValue treeFactory = new LazyValue() {
        @Override
        public LogTree create(Object ... args)
        {
            return new LogDispatcher();
        }
    };

    public static LogTree createTree()
    {
        return (LogTree) treeFactory.get();
    }

    @Override
    public void debug(String message, Object... args)
    {
        // Ends up as log(0, 3, null, null, message, args).
        logDebugList(null, message, args);
    }

    @Override
    public void warn(String message, Object... args)
    {
        // Goes through warnWithThrowable and warnListWithThrowable to level 4, with no extras and
        // no throwable.
        warnWithThrowable(message, null, args);
    }

    @Override
    public void traceAt(int indentation, String message, Object... args)
    {
        // Trace level 1 at the given indentation, with no extras.
        logTraceAt(indentation, null, message, args);
    }

    @Override
    public void trace(String message, Object... args)
    {
        traceList(null, message, args);
    }

    @Override
    public void warnWithThrowable(String message, Throwable message2, Object... args)
    {
        // message2 carries the Throwable handed on to log.
        warnListWithThrowable(null, message, message2, args);
    }

    @Override
    public void warnList(List extras, String message, Object... args)
    {
        warnListWithThrowable(extras, message, null, args);
    }

    @Override
    public void traceList(List extras, String message, Object... args)
    {
        logTraceAt(0, extras, message, args);
    }

    @Override
    public void warnAt(int indentation, String message, Object... args)
    {
        logWarningAt(indentation, null, message, args);
    }

    @Override
    public void warnListWithThrowable(List

        extras, String message, Throwable message2, Object... args)
    {
        // Indentation is fixed at 0 here. Use logWarningAtWithThrowable for an indented warning.
        logWarningAtWithThrowable(0, extras, message, message2, args);
    }

    @Override
    public void logDebugList(List extras, String message, Object... args)
    {
        logDebugAt(0, extras, message, args);
    }

    @Override
    public void error(String message, Throwable throwable, Object... args)
    {
        // Errors always log at indentation 0 with level 5 and null extras.
        log(0, 5, null, throwable, message, args);
    }

    @Override
    public void info(String message, Object... args)
    {
        logInfo(null, message, args);
    }

    @Override
    public void logWarningAtWithThrowable(int indentation, List extras, String message, Throwable throwable, Object... args)
    {
        // Every warning overload here ends at this call with level 4.
        log(indentation, 4, extras, throwable, message, args);
    }

    @Override
    public void debugAt(int indentation, String message, Object... args)
    {
        logDebugAt(indentation, null, message, args);
    }

    @Override
    public void warnAtWithThrowable(int indentation, String message, Throwable throwable, Object... args)
    {
        logWarningAtWithThrowable(indentation, null, message, throwable, args);
    }

    public void logTraceAt(int indentation, List extras, String message, Object... args)
    {
        // Level 1 is trace.
        log(indentation, 1, extras, null, message, args);
    }

    public void logWarningAt(int indentation, List extras, String message, Object... args)
    {
        // Goes through logWarningAtWithThrowable instead of calling log directly, so a subclass
        // overriding that method sees every warning.
        logWarningAtWithThrowable(indentation, extras, message, null, args);
    }

    public void logInfoAt(int indentation, List extras, String message, Object... args)
    {
        // Level 2 is info.
        log(indentation, 2, extras, null, message, args);
    }

    public void logInfo(List extras, String message, Object... args)
    {
        logInfoAt(0, extras, message, args);
    }

    public void logDebugAt(int indentation, List extras, String message, Object... args)
    {
        // Level 3 is debug.
        log(indentation, 3, extras, null, message, args);
    }
}
