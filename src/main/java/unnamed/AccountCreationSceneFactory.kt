/*
 * Holds the two shared dependencies, the account repository and the email validator, and passes
 * each only to the scene that needs it. The other scenes are built from the caller's listener and
 * prefilled values alone. Each call builds a new scene object.
 */
package unnamed

/** Builds the scenes of registration, one a step. */
class AccountCreationSceneFactory(
    private val userAccountCreator: AccountRegistrationRepository,
    private val emailValidator: EmailValidatorContract
) {
    fun emailEntryScene(listener: EmailEntryScene.Listener, email: EmailAddress?, optionSelectListener: OptionSelectListener?) =
        EmailEntryScene(email, listener, optionSelectListener)

    fun emailValidationScene(listener: EmailInputItem.EmailListener, email: EmailAddress) =
        EmailInputItem(email, emailValidator, listener)

    fun requestFailedScene(listener: RequestFailedDelegate.RequestFailedListener, result: Result) =
        RequestFailedDelegate(result, listener)

    fun passwordScene(listener: PasswordAdapterDelegate.Listener) = PasswordAdapterDelegate(listener)

    fun nameEntryScene(listener: NameEntryScene.Listener, firstName: String?, lastName: String?) =
        NameEntryScene(firstName, lastName, listener)

    /**
     * This is the only scene that receives userAccountCreator.
     */
    fun accountCreationScene(listener: AccountCreationCallbacks.Listener, details: RegistrationInformation) =
        RegisterAccountScene(details, userAccountCreator, listener)
}
