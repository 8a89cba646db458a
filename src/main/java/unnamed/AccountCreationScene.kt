/*
 * Runs a step-by-step sign-up flow: email entry, email validation, password, names, then account
 * creation. Each step is a scene built by AccountCreationSceneFactory with an inner callback
 * object. That object copies the step's input into the shared `details` and swaps in the next
 * scene with replaceScene. Success and closing from email entry are reported to `listener`.
 * Validation and creation failures show the request-failed scene, which leads back to email entry.
 * Email and names go into nav options and are read back by AccountFactory.create; the password is
 * not saved.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * The constructor is private, so instances come from AccountFactory.create, which also builds the
 * scene factory from the repository and validator.
 */
class AccountCreationScene private constructor(
    private var details: RegistrationInformation,
    private val accountCreator: AccountCreationSceneFactory,
    private val listener: AccountCreationListener,
    savedState: NavOptions?
) :
    BaseScene(savedState),
    SceneNavigator {
    /**
     * onCreated is called only from UserCallbacks and onAbandoned only from
     * EmailCallbacks.onClose.
     */
    interface AccountCreationListener {
        fun onCreated(user: UserProfile)

        fun onAbandoned()
    }

    private inner class EmailCallbacks : EmailEntryScene.Listener {
        /**
         * Back leaves through the navigator's own history, while close ends the whole flow.
         */
        override fun onBack() {
            navigateBack()
        }

        override fun onEmailSubmitted(emailAddress: EmailAddress) {
            // The address is stored before validation, so retry and up from the password step
            // prefill it even when it later fails.
            details = details.copy(email = emailAddress)
            replaceScene(accountCreator.emailValidationScene(SelectionCallbacks(), emailAddress))
        }

        override fun onClose() {
            listener.onAbandoned()
        }
    }

    /**
     * Only onValid moves on to the password step. Blank, pending and invalid results all open the
     * request-failed scene, each with a different Result.
     */
    private inner class SelectionCallbacks : EmailInputItem.EmailListener {
        override fun onBlank() {
            replaceScene(accountCreator.requestFailedScene(RetryCallbacks(), Result.Empty))
        }

        override fun onValid() {
            replaceScene(accountCreator.passwordScene(PasswordCallbacks()))
        }

        override fun onPending() {
            replaceScene(accountCreator.requestFailedScene(RetryCallbacks(), Result.Loading))
        }

        /**
         * The message id reaches the request-failed scene wrapped as Result.Success(message).
         */
        override fun onInvalid(message: Int) {
            replaceScene(accountCreator.requestFailedScene(RetryCallbacks(), Result.Success(message)))
        }
    }

    private inner class PasswordCallbacks : PasswordAdapterDelegate.Listener {
        override fun onUpClicked() {
            // Up from the password step skips validation and returns to email entry with the
            // stored address.
            replaceScene(accountCreator.emailEntryScene(EmailCallbacks(), details.email, null))
        }

        override fun onPasswordSubmitted(password: Password) {
            // The password lives only in `details`; createNavOptions does not save it, so a
            // restored flow starts without one.
            details = details.copy(password = password)
            // Names are null on the first pass and hold the earlier entry when returning from
            // later steps.
            replaceScene(accountCreator.nameEntryScene(NameCallbacks(), details.firstName, details.lastName))
        }
    }

    private inner class NameCallbacks : NameEntryScene.Listener {
        override fun onUp() {
            // The password scene gets no prefill, and names typed here are lost because onContinue
            // has not stored them.
            replaceScene(accountCreator.passwordScene(PasswordCallbacks()))
        }

        override fun onContinue(
            firstName: String,
            lastName: String
        ) {
            details = details.copy(firstName = firstName, lastName = lastName)
            // At this point `details` holds email, password and both names for the creation scene.
            replaceScene(accountCreator.accountCreationScene(UserCallbacks(), details))
        }
    }

    private inner class UserCallbacks : AccountCreationCallbacks.Listener {
        override fun onAccountCreated(user: UserProfile) {
            listener.onCreated(user)
        }

        override fun onCreationFailed(httpError: HttpError) {
            // Every creation failure shows the request-failed scene with Result.Loading; `details`
            // is kept, so re-entry is prefilled.
            replaceScene(accountCreator.requestFailedScene(RetryCallbacks(), Result.Loading))
        }
    }

    private inner class RetryCallbacks : RequestFailedDelegate.RequestFailedListener {
        /**
         * Retry and up both restart the flow at email entry.
         */
        override fun onRetryClicked() {
            replaceScene(accountCreator.emailEntryScene(EmailCallbacks(), details.email, null))
        }

        override fun onUpClicked() {
            replaceScene(accountCreator.emailEntryScene(EmailCallbacks(), details.email, null))
        }
    }

    /**
     * Adds the email text (null when none) and both names to the parent's options under the keys
     * that create reads back.
     */
    override fun createNavOptions() = super.createNavOptions().apply {
        set("email", details.email?.value)
        set("first_name", details.firstName)
        set("last_name", details.lastName)
    }

    /**
     * The flow always opens at email entry, prefilled with any restored email and with no select
     * listener.
     */
    override fun initialScenes(): List<ViewPresenter<out SceneState>> {
        return listOf(accountCreator.emailEntryScene(EmailCallbacks(), details.email, null))
    }

    /**
     * Only EmailEntryScene can be rebuilt this way, with the given select listener; any other
     * class throws IllegalStateException.
     */
    override fun createScene(
        sceneClass: KClass<out ViewPresenter<*>>,
        selectListener: OptionSelectListener?
    ): ViewPresenter<out SceneState> {
        return when (sceneClass) {
            EmailEntryScene::class -> accountCreator.emailEntryScene(EmailCallbacks(), details.email, selectListener)
            else -> throw IllegalStateException("Unsupported scene: $sceneClass")
        }
    }

    companion object AccountFactory {
        fun create(
            userAccountCreator: AccountRegistrationRepository,
            emailValidator: EmailValidatorContract,
            listener: AccountCreationListener,
            savedState: NavOptions?
        ): AccountCreationScene {
            // The keys must match those written in createNavOptions. A missing or non-String value becomes
            // null.
            val details = RegistrationInformation(
                email = (savedState?.get("email") as? String)?.let(::EmailAddress),
                password = null,
                firstName = savedState?.get("first_name") as? String,
                lastName = savedState?.get("last_name") as? String
            )

            return AccountCreationScene(
                details = details,
                accountCreator = AccountCreationSceneFactory(
                    userAccountCreator = userAccountCreator,
                    emailValidator = emailValidator
                ),
                listener = listener,
                savedState = savedState
            )
        }
    }
}
