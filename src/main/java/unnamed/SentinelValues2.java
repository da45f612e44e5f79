/*
 * Holds three shared SentinelState constants, labelled NULL, UNINITIALIZED and DONE.
 */
package unnamed;

public abstract class SentinelValues2 {
  /**
   * Sentinel states.
   */
  public static final SentinelState NULL_STATE = new SentinelState("NULL");
  public static final SentinelState UNINITIALIZED_STATE = new SentinelState("UNINITIALIZED");
  public static final SentinelState DONE_STATE = new SentinelState("DONE");
}
