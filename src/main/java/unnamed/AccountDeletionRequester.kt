package unnamed

import io.reactivex.Single
import java.time.ZonedDateTime

/** Asks the server to delete the account and answers the date the deletion is scheduled for. */
interface AccountDeletionRequester {
    fun requestDeletion(): Single<Result4<ZonedDateTime>>
}
