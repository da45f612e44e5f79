/*
 * Keeps a continuation with two equal-length arrays, slots and frames, both created full of nulls
 * at the given size. unwind reads the last frame only when the size is above zero; with size zero
 * it returns without effect.
 */
package unnamed;

import kotlin.coroutines.d;

public final class CoroutineFrameStack {
   public final d continuation;
   public final Object[] slots;
   public final ContextElement[] frames;

   public CoroutineFrameStack(d continuation, int size) {
      super();
      this.continuation = continuation;
      this.slots = new Object[size];
      this.frames = new ContextElement[size];
   }

   public final void unwind(d continuation) {
      ContextElement[] frames = this.frames;
      int last = frames.length - 1;
      if (last >= 0) {
         ContextElement frame = frames[last];
         throw null;
      }
   }
}
