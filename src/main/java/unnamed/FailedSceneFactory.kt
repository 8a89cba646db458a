package unnamed

/** Builds the scene that shows why a request failed. */
interface FailedSceneFactory<Error> {
    fun create(error: Error, listener: ExecutionFailedScene.Listener): ExecutionFailedScene
}
