package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The email address of the signed-in user's account, once it is known. */
interface EmailSource {
    fun observe(): Observable<Option<EmailAddress>>
}
