/*
 * Callback with one resolve method that receives an em5 context.
 */
package unnamed;

public interface ResolveCallback {
  void resolve(em5 ctxt);
}
