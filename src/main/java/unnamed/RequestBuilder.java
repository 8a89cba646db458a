/*
 * Builds a PresenterScene, given the listener it should report to.
 */
package unnamed;

public interface RequestBuilder {
    PresenterScene build(PresenterScene.Listener finisher);
}
