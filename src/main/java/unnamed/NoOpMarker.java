package unnamed;

/**
 * Empty implementation of {@link Marker2}.
 */
public class NoOpMarker implements Marker2 {
}
