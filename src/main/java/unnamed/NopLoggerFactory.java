/*
 * Returns SLF4J's shared no-op logger for every name, so anything logged through it is discarded.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

public class NopLoggerFactory implements StringLookup {

  @Override
  public LoggerHandle lookup(String name) {
    return NOPLogger.NOP_LOGGER;
  }

}
