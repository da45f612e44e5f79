/*
 * Adds nothing to BaseViewCallback; it only gives that contract this type name.
 */
package unnamed;

public interface ViewCallback extends BaseViewCallback {
}
