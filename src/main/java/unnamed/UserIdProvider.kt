/*
 * Supplies the logged-in user's id as an Option, empty when none is stored.
 */
package unnamed

import arrow.core.Option
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class UserIdProvider(
    private val database: Database2<TrainingDatabase>
) : StateSource {

    private val userId by lazy {
        // rxSingle is cold, so each subscription reruns the query; lazy only reuses the Single.
        rxSingle {
            val sqlday = SqlDelightLoggedInUserIdProvider(database.userDatabase())
            val loggedInUserId = sqlday.loggedInUserId()
            Option.fromNullable(loggedInUserId)
        }
    }

    override fun getStates(): Single<Option<UserId>> = userId
}
