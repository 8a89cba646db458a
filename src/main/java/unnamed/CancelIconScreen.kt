package unnamed

import android.graphics.drawable.Drawable
import io.reactivex.Observable

/** An item that shows an icon beside a cancel image; clicks on the cancel image go up. */
interface CancelIconScreen : SceneState {
    fun setIcon(icon: Drawable)
    val upClicks: Observable<Unit>
}
