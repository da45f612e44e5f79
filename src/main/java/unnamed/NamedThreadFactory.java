/*
 * Creates threads through the JDK default factory, then sets each thread's daemon flag and names
 * it prefix-1, prefix-2 and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;
  public final boolean daemon;

  public NamedThreadFactory(String namePrefix, boolean daemon) {
    this.namePrefix = namePrefix;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = this.threadFactory.newThread(runnable);
    thread.setDaemon(this.daemon);
    // getAndIncrement is atomic, so concurrent calls never share a number; the first thread gets
    // 1.
    thread.setName(this.namePrefix + '-' + this.threadNumber.getAndIncrement());
    return thread;
  }
}
