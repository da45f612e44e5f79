/*
 * Abstract class that implements Emitter and declares no members itself.
 */
package unnamed;

public abstract class SimpleDownloadListener implements Emitter {
}
