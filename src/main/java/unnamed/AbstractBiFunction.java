/*
 * Abstract base that implements the raw BiFunction type and adds no members.
 */
package unnamed;

import java.util.function.BiFunction;

public abstract class AbstractBiFunction implements BiFunction {
}
