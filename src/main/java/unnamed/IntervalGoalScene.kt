package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.ui.dial.RotatingDialView

/**
 * One goal of an interval, picked on a dial: the formatter turns the dial's steps into the goal (a
 * time, a rest or a distance) and into the text the dial shows. Confirming hands the goal of the
 * current steps to the listener; [target] is the step count the dial starts from (0 when null).
 */
class IntervalGoalScene(
    private val listener: Listener,
    private val formatter: StepsFormatter,
    private val target: Int?,
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onGoalSelected(intervalGoal: WorkoutTarget)
    }

    private var steps = target ?: 0

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { host -> host.dial().apply { setSelectedStepCount(steps) }.stepChanges() }
            .subscribe { newSteps ->
                steps = newSteps
                currentView?.dial()?.showCenterText(formatter.toText(newSteps))
            }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.confirmButton).clicks() }
            .subscribe { listener.onGoalSelected(formatter.toActivity(steps)) }
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onBack() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.interval_goal) as ViewGroup)

    private fun ViewGroupHost.dial(): RotatingDialView = view.findViewById(R.id.goalDial)

    private fun RotatingDialView.stepChanges(): Observable<Int> = Observable.create { emitter ->
        val listening = addStepListener { emitter.onNext(it) }
        emitter.setCancellable { listening.dispose() }
    }
}
