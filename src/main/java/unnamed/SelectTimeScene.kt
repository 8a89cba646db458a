package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.time.Duration
import pelsanor.connect.ui.dial.RotatingDialView

/**
 * The time dial of a timed session: each step of the dial is a minute. Start stores a one-part
 * time plan and hands it on to be rowed; row together (only for a new plan) stores it under its
 * formatted time and hands on the plan alone. A time of zero is not started. Up, as on the
 * distance dial, finishes the flow.
 */
class SelectTimeScene(
    private val isNewPlan: Boolean,
    private val listener: Listener,
    private val localTimeTrainingPlanIdCreator: TrainingPlanRepository,
    private val clock: ClockProvider,
    savedState: OptionSelectListener?,
) : BasePresenter<ViewGroupHost>(savedState), SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onPlanSelected(localTrainingPlanId: TrainingPlanId)
        fun onWorkoutSelected(localTrainingPlanId: TrainingPlanId, workoutTime: Duration)
        fun onFinish()
    }

    private var time: Duration = Duration.ZERO

    override fun bindView(v: ViewGroupHost) {
        super.bindView(v)
        v.view.findViewById<View>(R.id.rowTogetherButton).visibility = if (isNewPlan) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { host -> host.dial().stepChanges() }
            .subscribe { steps ->
                time = steps.minutes
                currentView?.dial()?.showCenterText(DurationFormatter2.instance.format2(time))
            }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.startButton).clicks() }
            .map { time }
            .filter { !it.isZero }
            .flatMapSingle { localTimeTrainingPlanIdCreator.startPlan(it, null) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { plan -> listener.onWorkoutSelected(plan.planId, plan.duration) }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.rowTogetherButton).clicks() }
            .map { time }
            .filter { !it.isZero }
            .flatMapSingle { localTimeTrainingPlanIdCreator.startPlan(it, DurationFormatter2.instance.format2(it)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { plan -> listener.onPlanSelected(plan.planId) }
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onFinish() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.time_training) as ViewGroup)

    private fun ViewGroupHost.dial(): RotatingDialView = view.findViewById(R.id.timeDial)

    private fun RotatingDialView.stepChanges(): Observable<Int> = Observable.create { emitter ->
        val listening = addStepListener { emitter.onNext(it) }
        emitter.setCancellable { listening.dispose() }
    }
}
