package unnamed

/** Builds the scene that asks the user to confirm logging out of [userId]. */
internal class ConfirmLogoutSceneFactory(
    private val userId: UserId,
    private val logoutInteractor: LogoutInteractor
) {
    fun create(listener: ConfirmLogoutScene.ConfirmLogoutListener) =
        ConfirmLogoutScene(userId, logoutInteractor, listener)
}
