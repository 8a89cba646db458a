/*
 * Declares one method that turns a TransformRequest.Builder into a TransformRequest.
 */
package unnamed;

public interface Transformer5 {

  TransformRequest transform(TransformRequest.Builder request);

}
