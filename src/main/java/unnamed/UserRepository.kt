/*
 * Maps the stored row for one user to ProfileData and exposes it as an Observable that emits again
 * when the query's results change. The stream is built lazily once and kept in user, so every call
 * to userInfoOnChanged returns the same Observable.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable

import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class UserRepository(
    private val userId: UserId,
    private val usersQueries: Database2<UsersQueries>,
    private val scheduler: Scheduler = Schedulers.io()
) :
    LocalUserInfoRepository {

    private val user by lazy {
        usersQueries.defer(scheduler) {
            val user = getUser(userId).asObservable(scheduler)
                .map { query ->
                    Option.fromNullable(query.executeAsOneOrNull()?.run {
                        ProfileData(
                            userName = "$firstName $lastName",
                            firstName = firstName,
                            lastName = lastName,
                            email = emailAddress,
                            avatarUrl = avatarUrl,
                            isLinkedWithStrava = connectedToStrava,
                            deletionAt = deletionScheduledAt,
                            hasSubscription = Permissions.isGranted()
                        )
                    })
                }
            RxExtensionsKt.filterDefinedValues(user)
        }
    }

    override fun userInfoOnChanged() = user
}
