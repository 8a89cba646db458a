package unnamed

import io.reactivex.Single
import pelsanor.connect.web.useraccount.UserAccountResponse
import java.time.ZonedDateTime

/**
 * Makes the account-deletion flow for the signed-in user: the deletion request goes to the user's
 * account service, and the scheduled date is read back from the account.
 */
class UserContentPageFactory(
    private val userId: UserId?,
    private val webServiceFactory: AppServices,
) : RequestAccountDeletionNavigatorFactory {

    override fun create(listener: AccountDeletionScene.AccountDeletionListener): AccountDeletionScene =
        AccountDeletionScene(object : AccountDeletionRequester {
            override fun requestDeletion(): Single<Result4<ZonedDateTime>> {
                val service = webServiceFactory.sessionFor(checkNotNull(userId)).getUserAccountSession()
                return service.deleteAccount().flatMap<Result4<ZonedDateTime>> { deleted ->
                    when (deleted) {
                        is Result4.Failure -> Single.just(deleted)
                        is Result4.Success -> service.getUserAccount().map(::scheduledDeletionDate)
                    }
                }
            }
        }, listener)

    private fun scheduledDeletionDate(account: Result4<UserAccountResponse>): Result4<ZonedDateTime> =
        when (account) {
            is Result4.Failure -> account
            // The server answers the account without a date only when it scheduled no deletion.
            is Result4.Success -> account.value.deletionAt?.let { Result4.Success(it) }
                ?: Result4.Failure(HttpError.UnknownError(500))
        }
}
