package unnamed

import io.reactivex.Observable

/** A page left either by the toolbar's up arrow or by its go-back button. */
interface GoBackView : Lifecycle {
    val upClicks: Observable<Unit>
    val goBackClicks: Observable<Unit>
}
