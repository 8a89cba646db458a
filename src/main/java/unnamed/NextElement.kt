package unnamed

import io.reactivex.Observable

/** The dashboard's next training program element card: shows the element and reports taps on start. */
interface NextElement : SceneState {

    val startNextElementClicks: Observable<NextElementViewModel>

    fun setNextElement(nextElement: NextElementViewModel?)
}
