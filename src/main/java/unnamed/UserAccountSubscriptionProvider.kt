package unnamed

import pelsanor.connect.web.useraccount.UserAccountResponse
import pelsanor.connect.web.useraccount.UserAccountService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class UserAccountSubscriptionProvider constructor(
    private val userId: UserId,
    private val userAccountService: UserAccountService,
    private val usersQueries: Database2<UsersQueries>,
    private val subscriptionStatusProvider: SubscriptionStatusProvider,
    private val scheduler: Scheduler = Schedulers.io()
) : ProfileLoader {
    override fun observeUserProfile(): Observable<Result4<ProfileData>> {
        // zip pairs the two sources one-to-one, so each profile needs one emission from each. The
        // account is saved as soon as it arrives, before it is combined.
        return Observable.zip(
            userAccountService.getUserAccount().doOnSuccessValue { saveUserAccount(it) },
            subscriptionStatusProvider.states().toObservable(),
            ::combineAccountAndSubscription
        )
    }

    /**
     * An account failure takes precedence: if both sources fail, only the account error is
     * returned.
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
                        isLinkedWithStrava = userAccount.accessToken != null,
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
     * the emission. The email is used as the row id.
     */
    private fun saveUserAccount(response: UserAccountResponse) {
        usersQueries.scheduleDirect(scheduler) {
            writeUserAccount(
                id = response.email,
                nickname = response.nickName,
                firstName = response.firstName,
                lastName = response.lastName,
                avatarUrl = response.avatarUrl,
                isStravaLinked = response.accessToken != null,
                deletionAt = response.deletionAt,
                userId = userId
            )
        }
    }
}
