package unnamed

/** Builds the scene that signs this device in by showing a QR code. */
class LoginWithQrSceneFactory(
    private val accountCreator: AccountCreator,
    private val logoutAutomaticallyInteractor: AutoLogoutInteractor
) {
    fun create(listener: LoginWithQrScene.Listener) =
        LoginWithQrScene(accountCreator, logoutAutomaticallyInteractor, listener)
}
