package unnamed

/**
 * Builds the scene that asks the user to confirm logging out of [userId]. A guest's landing (no
 * userId) offers no logout, so it never asks for this scene.
 */
internal class ConfirmLogoutSceneFactory(
    private val userId: UserId?,
    private val logoutInteractor: LogoutInteractor
) {
    fun create(listener: ConfirmLogoutScene.ConfirmLogoutListener) =
        ConfirmLogoutScene(checkNotNull(userId), logoutInteractor, listener)
}
