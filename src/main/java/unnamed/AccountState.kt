/*
 * Defines a closed set of states, so a `when` over AccountState can cover every case without an
 * else branch. States without data are singleton objects compared by identity, while states
 * carrying data are data classes compared by their fields, so two Header values with equal
 * username and avatarUrl are equal.
 */
package unnamed

import java.time.ZonedDateTime

sealed class AccountState {

  object DisconnectedState : AccountState()
  object ConnectedState : AccountState()
  object FailedState : AccountState()

  object PendingState : AccountState()
  object NoNetworkState : AccountState()
  object UploadingState : AccountState()
  object SyncingState : AccountState()

  data class DisconnectStrava(val emailAddress: EmailAddress) : AccountState()
  data class RequestAccountDeletion(val emailAddress: EmailAddress) : AccountState()
  data class UndoAccountDeletion(val emailAddress: EmailAddress) : AccountState()

  data class PersonalDetails(val userInfo: ProfileData) : AccountState()

  object EmptyState : AccountState()
  object SignedOutState : AccountState()
  object IdleState : AccountState()

  object ErrorState : AccountState()
  object DismissedState : AccountState()

  object RefreshingState : AccountState()
  object LoadingState : AccountState()
  object ReadyState : AccountState()

  /**
   * Holds only a flag, so equality and copy() consider nothing but hasSubscription.
   */
  data class Subscriptions(
      val hasSubscription: Boolean
  ) : AccountState()

  data class KnownDevices(
      val knownDevices: List<KnownDeviceViewModel>
  ) : AccountState()

  data class AccountDeletionWarning(
      val deletionAtDate: ZonedDateTime
  ) : AccountState()

  /**
   * Same fields as Header plus the HttpError; avatarUrl may be null in both, so consumers must
   * handle a missing avatar.
   */
  data class OutdatedHeader(
      val username: String,
      val avatarUrl: String?,
      val httpError: HttpError
  ) : AccountState()

  data class Header(
      val username: String,
      val avatarUrl: String?
  ) : AccountState()

  object LoggedOutState : AccountState()
}
