package unnamed

/**
 * A scene's view whose state is kept while the scene is away: the scene reads [disposable] when it
 * lets go of the view and sets it on the next view it is given.
 */
interface Lifecycle : SceneState {
    var disposable: DisposableHandle
}
