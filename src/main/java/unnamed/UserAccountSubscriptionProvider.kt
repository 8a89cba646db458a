/*
 * Builds profile data by zipping the remote user account request with the subscription state.
 * Before zipping, the account response is saved into the local users table through
 * doOnSuccessValue. The combined result is a Success only when both inputs succeed. Otherwise the
 * account failure is returned first, then the subscription failure.
 */
package unnamed

import pelsanor.connect.web.useraccount.UserAccountResponse
import pelsanor.connect.web.useraccount.UserAccountService
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class UserAccountSubscriptionProvider constructor(
    private val userId: UserId,
    private val userAccountService: UserAccountService,
    private val usersQueries: Database2<UsersQueries>,
    private val subscriptionStatusProvider: SubscriptionStatusProvider,
    private val scheduler: Scheduler = Schedulers.io()
) : ProfileLoader {
    override fun load(): Single<Result4<ProfileData>> {
        // zip emits only after both Singles succeed. An Rx error from either source fails the
        // whole Single, unlike a Result4.Failure value, which is passed to the combiner.
        return Single.zip(
            RxExtensionsKt.doOnSuccessValue(userAccountService.getUserAccount()) { saveUserAccount(it) },
            subscriptionStatusProvider.states(),
            ::combineAccountAndSubscription
        )
    }

    /**
     * The display name joins first and last name with one space, so "A" and "B" become "A B". The
     * Strava link is true whenever an access token is present.
     */
    private fun combineAccountAndSubscription(
        userAccountTry: Result4<UserAccountResponse>,
        hasSubscriptionTry: Result4<Boolean>
    ): Result4<ProfileData> = when (userAccountTry) {
        is Result4.Success -> when (hasSubscriptionTry) {
            is Result4.Success -> hasSubscriptionTry.value.let { hasSubscription ->
                userAccountTry.value.let { userAccount ->
                    ProfileData(
                        userName = "${userAccount.firstName} ${userAccount.lastName}",
                        firstName = userAccount.firstName,
                        lastName = userAccount.lastName,
                        email = userAccount.email,
                        avatarUrl = userAccount.avatarUrl,
                        isLinkedWithStrava = userAccount.stravaAccessToken != null,
                        deletionAt = userAccount.deletionAt,
                        hasSubscription = hasSubscription
                    ).let { Result4.Success(it) }

                }
            }
            is Result4.Failure -> hasSubscriptionTry
        }
        is Result4.Failure -> userAccountTry
    }

    /**
     * The write runs on the given scheduler, Schedulers.io() by default, so saving never blocks
     * the emission. The row is the signed-in user's, stored at sign-in.
     */
    private fun saveUserAccount(response: UserAccountResponse) {
        usersQueries.scheduleDirect(scheduler) {
            // Only whether a Strava token exists is stored, not the token itself, and the row is
            // selected by the injected userId.
            update(
                response.email,
                response.nickName,
                response.firstName,
                response.lastName,
                response.avatarUrl,
                response.stravaAccessToken != null,
                response.deletionAt,
                userId
            )
        }
    }
}
