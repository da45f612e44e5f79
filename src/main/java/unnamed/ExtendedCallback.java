/*
 * Marker interface that extends ChartListener without adding any methods.
 */
package unnamed;

public interface ExtendedCallback extends ChartListener {
}
