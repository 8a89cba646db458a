package unnamed

import io.reactivex.Observable

/** The registration step that asks for the user's names. */
interface RegisterNameView : DisposableHost {
    val continueClicks: Observable<FullName>
    val upClicks: Observable<Unit>

    fun setName(firstName: String, lastName: String)
}
