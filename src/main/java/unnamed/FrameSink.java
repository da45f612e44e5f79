/*
 * Single-method contract for anything that accepts Frame objects one at a time.
 */
package unnamed;

public interface FrameSink {
    public abstract void sendFrame(Frame frame);
}
