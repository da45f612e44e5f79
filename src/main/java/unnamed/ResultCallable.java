package unnamed;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} whose {@link #call()} declares no checked exception.
 */
public interface ResultCallable extends Callable {
      /**
       * Narrows call() so callers need not catch checked exceptions.
       */
      @Override
      Object call();
}
