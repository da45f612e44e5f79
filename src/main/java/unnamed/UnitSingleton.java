package unnamed;

/**
 * 固定值 {@link Unit} 的类型。
 */
public final class UnitSingleton {

  /**
   * The single shared instance. toString always returns "kotlin.Unit".
   */
  public static final UnitSingleton INSTANCE = new UnitSingleton();

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
