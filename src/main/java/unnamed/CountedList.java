/*
 * Holds an atomic counter and an untyped list, alongside the environment handed to its base
 * holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountedList extends BaseHolder2 {

  public AtomicInteger counter = new AtomicInteger();

  public List items = new ArrayList();

  public CountedList(Environment2 env) {
    super(env);
  }
}
