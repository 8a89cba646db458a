/*
 * Contract with one method that takes a listener and returns a RequestScene.
 */
package unnamed;

public interface AsyncOperation<Result, Error> {

	RequestScene<Result, Error> execute(final RequestScene.Listener<Result, Error> listener);

}
