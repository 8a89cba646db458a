package unnamed

/** A scene that may go on in a picture-in-picture window when the user leaves the app. */
interface PipScene
