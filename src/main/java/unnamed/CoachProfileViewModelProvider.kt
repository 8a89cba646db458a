package unnamed

import io.reactivex.Observable

/** The rows of a coach profile screen, and a way to load them again. */
interface CoachProfileViewModelProvider {
    val viewModels: Observable<List<ProfileState>>

    fun refresh()
}
