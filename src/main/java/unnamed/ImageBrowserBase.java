/*
 * Subclass of ZoomState that adds no fields or methods of its own.
 */
package unnamed;

public class ImageBrowserBase extends ZoomState {
}
