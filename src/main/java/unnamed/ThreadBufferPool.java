/*
 * Gives each thread its own BufferRecycler held through a soft reference, so the garbage collector
 * may clear it under memory pressure and getBufferRecycler then builds a replacement. Tracking of
 * these references is on only when the system property equals "true".
 */
package unnamed;

import java.lang.ref.SoftReference;

public abstract class ThreadBufferPool {
    public final static SoftReferenceTracker tracker;
    static {
        boolean track = false;
        try {
            track = "true".equals(System.getProperty("com.fasterxml.jackson.core.util.BufferRecyclers.trackReusableBuffers"));
        } catch (SecurityException ex) {
            // property not readable: tracking stays off
        }
        tracker = track ? SoftReferenceTracker.getInstance() : null;
    }
    public final static ThreadLocal<SoftReference<BufferRecycler>> threadBuffers = new ThreadLocal<>();

    public static BufferRecycler getBufferRecycler() {
        SoftReference<BufferRecycler> threadBufferRef = threadBuffers.get();
        BufferRecycler threadBuffer = (threadBufferRef == null) ? null : threadBufferRef.get();
        if (threadBuffer == null) {
            threadBuffer = new BufferRecycler();
            // When tracking is on, the reference comes from the tracker instead of a plain
            // SoftReference.
            threadBuffers.set(tracker != null ? tracker.createReference(threadBuffer)
                    : new SoftReference<>(threadBuffer));
        }
        return threadBuffer;
    }
}
