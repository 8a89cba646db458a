package unnamed

import android.view.ViewGroup
import io.reactivex.Observable

/** A page that shows a failed request, with a retry button and a toolbar to go up. */
interface ErrorPageView : DisposableHost {
    val rootView: ViewGroup
    val retryClicks: Observable<Unit>
    val upClicks: Observable<Unit>

    fun showError(httpError: HttpError)
}
