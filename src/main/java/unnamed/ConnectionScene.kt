package unnamed

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

/**
 * The step of the interval builder that asks what comes next: a distance with rest ([Listener.onStop]),
 * a time with rest ([Listener.onPause]), a rest ([Listener.onResume]) or nothing more, which ends
 * the building ([Listener.onStart]).
 */
class ConnectionScene(
    private val listener: Listener,
    optionSelectListener: OptionSelectListener? = null
) : BasePresenter<ViewGroupHost>(optionSelectListener), SceneViewFactory2 {

    interface Listener {
        fun onStart()

        fun onStop()

        fun onPause()

        fun onResume()
    }

    override fun onStart() {
        super.onStart()
        disposables += clicksOf(0).subscribe { listener.onStop() }
        disposables += clicksOf(1).subscribe { listener.onPause() }
        disposables += clicksOf(2).subscribe { listener.onResume() }
        disposables += clicksOf(3).subscribe { listener.onStart() }
    }

    private fun clicksOf(index: Int): Observable<Unit> =
        view.whenAvailable { (it.view.getChildAt(index) as Button).clicks() }

    /** One button a choice, in the order distance, time, rest, done. */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(LinearLayout(viewGroup.context).apply {
            orientation = LinearLayout.VERTICAL
            addChoice(R.string.interval_add_distance)
            addChoice(R.string.interval_add_time)
            addChoice(R.string.interval_add_rest)
            addChoice(R.string.done)
        })

    private fun LinearLayout.addChoice(@StringRes text: Int) {
        addView(Button(context).apply { setText(text) })
    }
}
