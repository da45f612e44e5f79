/*
 * Contract exposing an options object, a listener and an interactive flag.
 */
package unnamed;

public interface MapBridge {
  com.amap.api.col._3sl.de getOptions();

  com.amap.api.col._3sl.c getListener();

  boolean isInteractive();
}
