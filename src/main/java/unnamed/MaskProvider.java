/*
 * Re-declares getMask from MaskSource for implementers of this interface.
 */
package unnamed;

public interface MaskProvider extends MaskSource {
    @Override
    int getMask();
}
