package unnamed

import io.reactivex.Single

/** Sends changed personal details to the server. */
interface PersonalDetailsEditor {
    fun update(current: PersonalDetails, changed: PersonalDetailsOutput): Single<Result4<Unit>>
}
