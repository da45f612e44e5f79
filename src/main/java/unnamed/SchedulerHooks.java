/*
 * Lets installed handlers replace or wrap the schedulers the program creates. initScheduler builds
 * a scheduler from a Callable, going through singleSchedulerHandler when one is set. onSchedule
 * passes an existing scheduler through ioSchedulerHandler. A null input to either is reported and
 * gives null.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Applies the installed hooks to schedulers.
 */
public abstract class SchedulerHooks {
    /**
     * Both handlers are volatile and read once into a local, so each call uses one handler even if
     * another thread swaps it meanwhile.
     */
    public static volatile Function2 singleSchedulerHandler;

    public static volatile Function2 ioSchedulerHandler;

    /**
     * Any Throwable from the handler goes to Exceptions.propagate, and what that returns is
     * thrown.
     */
    public static Object applyFunction(Function2 f, Object value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler2 applyCallableHandler(Function2 handler, Callable schedulerCallable) {
        // The handler receives the Callable itself, not the scheduler it would create. A null
        // result is reported and returned as null.
        Scheduler2 defaultScheduler = (Scheduler2) applyFunction(handler, schedulerCallable);
        if (defaultScheduler == null) {
            Logger7.report("Scheduler Callable returned null");
            return null;
        }
        return defaultScheduler;
    }

    public static Scheduler2 callScheduler(Callable schedulerCallable) {
        try {
            // Without a handler, a null result throws NullPointerException, which is itself passed
            // through Exceptions.propagate.
            Scheduler2 scheduler = (Scheduler2) schedulerCallable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Creates the scheduler from the callable, through the installed handler if there is one.
     */
    public static Scheduler2 initScheduler(Callable scheduler) {
        if (scheduler == null) {
            Logger7.report("scheduler == null");
            return null;
        }

        Function2 f = singleSchedulerHandler;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return applyCallableHandler(f, scheduler);
    }

    /**
     * Passes the scheduler through the installed handler if there is one.
     */
    public static Scheduler2 onSchedule(Scheduler2 scheduler) {
        if (scheduler == null) {
            Logger7.report("scheduler == null");
            return null;
        }

        Function2 f = ioSchedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return (Scheduler2) applyFunction(f, scheduler);
    }
}
