/*
 * Collects disposable handles and disposes all of them together when the collection itself is
 * disposed. Adding and removing take the object lock and recheck the volatile disposed flag inside
 * it, so once dispose has claimed the list, no later add can slip into it; a handle offered after
 * disposal is disposed on the spot instead.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableList implements DisposableHandle, DisposableFilter {

    public List<DisposableHandle> disposables;
    public volatile boolean disposed;

    @Override
    public boolean shouldRetain(DisposableHandle newDisposable) {
        NullChecks.requireNonNull(newDisposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<DisposableHandle> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(newDisposable);
                    return true;
                }
            }
        }
        newDisposable.dispose();
        return false;
    }

    @Override
    public boolean shouldDispose(DisposableHandle newDisposable) {
        if (shouldIgnore(newDisposable)) {
            newDisposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldIgnore(DisposableHandle disposable) {
        NullChecks.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<DisposableHandle> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Disposes every handle even if some of them throw. Fatal errors are rethrown at once via
     * throwIfFatal, and the others are collected. After the loop a single error is rethrown,
     * wrapped if it is checked, while two or more, say from 3 handles of which 2 fail, become one
     * CompositeException holding both.
     */
    public void disposeAll(List<DisposableHandle> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (DisposableHandle o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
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
        List<DisposableHandle> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // The flag is set and the list detached under the lock, then the handles are disposed
            // outside it, so handle code never runs while this monitor is held.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
