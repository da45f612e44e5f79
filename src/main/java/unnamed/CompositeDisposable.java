/*
 * Keeps a group of DisposableHandle objects that can be added, removed and disposed together.
 * Additions and removals run under the object's monitor. The volatile disposed flag is read first
 * as a lock-free fast path and then checked again inside the lock. Once dispose has run, the state
 * is final: later additions dispose the incoming handle at once, and removals report false. Stored
 * handles are detached inside the lock but disposed outside it, and their failures are rethrown
 * after every handle has been tried.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements DisposableHandle, DisposableFilter {

    /**
     * Created on the first successful add and reset to null by dispose, so null means either empty
     * or finished.
     */
    public DisposableSet disposables;

    public volatile boolean disposed;

    @Override
    public boolean shouldRetain(DisposableHandle disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet set = disposables;
                    if (set == null) {
                        set = new DisposableSet();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the group is disposed, so the caller's handle is disposed here instead
        // of being kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean shouldDispose(DisposableHandle disposable) {
        // Disposes only a handle that was actually removed; a handle that is not in the group is
        // left untouched.
        if (shouldIgnore(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldIgnore(DisposableHandle disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        // Unlike shouldRetain, a disposed group leaves the argument alone here.
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableSet set = disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }
        }

        return false;
    }

    public void disposeAll(DisposableSet set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Object o : set.keys()) {
            if (o instanceof DisposableHandle) {
                try {
                    ((DisposableHandle)o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors escape at once; any other error is collected so the remaining
                    // handles still get disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own, while several are bundled into one
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and detaching the set happen under one lock, so a concurrent add
            // either lands in the detached set or sees disposed and disposes its own handle.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            DisposableSet set = disposables;
            return set != null ? set.size() : 0;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
