/*
 * Maps one TransformInput to a TransformOutput through a single method.
 */
package unnamed;

public interface Transformer3 {
   TransformOutput transform(TransformInput input);
}
