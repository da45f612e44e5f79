/*
 * Single-method callback that receives a FormResult when a result is ready.
 */
package unnamed;

public interface ResultCallback2 {
      void onResult(FormResult result);
   }
