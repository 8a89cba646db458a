package unnamed

import android.view.ViewGroup

/**
 * Turns the connecting scene's loading animation into the connection result: a checkmark once
 * connected, the error layout when the connection failed.
 */
class ConnectionResultTransition(private val result: Result) : AnimatedViewContainer {

    enum class Result { Connected, ConnectionFailed }

    override fun show(parent: ViewGroup, callback: AnimatedViewContainer.AnimationCallback) {
        when (result) {
            Result.Connected -> CheckmarkTransition.INSTANCE
            Result.ConnectionFailed -> LoadingErrorAnimator.INSTANCE
        }.show(parent, callback)
    }
}
