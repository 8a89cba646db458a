package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.IntervalBlockView
import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.RestBlockView

/**
 * The blocks of an interval session being set up, each with its repeats to step up and down, the
 * buttons that add a block, and start, which stores the plan and hands it on. A plan without
 * blocks is not started.
 */
class IntervalSessionBuilderScene(
    private val planStore: PlanStore,
    private val planProcessor: PlanProcessor,
    private val listener: Listener,
    savedState: OptionSelectListener?,
) : BasePresenter<ViewGroupHost>(savedState), SceneViewFactory2 {

    interface Listener {
        fun onBack()
        fun onAddDistance()
        fun onAddTime()
        fun onAddRest()
        fun onPlanSaved(plan: BuilderIntervalPlanDetails)
    }

    private var steps: List<WorkoutStep> = emptyList()

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { host ->
            planStore.steps
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { newSteps ->
                    steps = newSteps
                    host.showSteps(newSteps)
                }
        }.subscribe()
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.addDistanceButton).clicks() }
            .subscribe { listener.onAddDistance() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.addTimeButton).clicks() }
            .subscribe { listener.onAddTime() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.addExtraRestButton).clicks() }
            .subscribe { listener.onAddRest() }
        disposables += view.whenAvailable { it.view.findViewById<View>(R.id.startButton).clicks() }
            .filter { steps.isNotEmpty() }
            .flatMapSingle { planProcessor.save(steps) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { plan -> listener.onPlanSaved(plan) }
        disposables += view.whenAvailable { it.view.findViewById<Toolbar>(R.id.toolbar).navigationClicks() }
            .subscribe { listener.onBack() }
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.interval_session_builder) as ViewGroup)

    private fun ViewGroupHost.showSteps(steps: List<WorkoutStep>) {
        val list = view.findViewById<LinearLayout>(R.id.blockList)
        val inflater = LayoutInflater.from(list.context)
        list.removeAllViews()
        steps.forEachIndexed { index, step ->
            when (step) {
                is WorkoutStep.TimeStep -> list.addView(blockView(inflater, list, step, WorkoutBlockItem2(step, index + 1)))
                is WorkoutStep.DistanceStep -> list.addView(
                    blockView(inflater, list, step, DistanceBlockItem(step.distance, step.restTime, step.repeats, index + 1))
                )
                is WorkoutStep.RestStep -> list.addView(
                    (inflater.inflate(R.layout.rest_block, list, false) as RestBlockView).apply { setData(step.duration) }
                )
            }
        }
    }

    private fun blockView(inflater: LayoutInflater, parent: ViewGroup, step: WorkoutStep, data: StepperValue): View =
        (inflater.inflate(R.layout.interval_block, parent, false) as IntervalBlockView).apply {
            setData(data)
            setDecreaseButtonClickedListener { planStore.decrement(step.id) }
            setIncreaseButtonClickedListener { planStore.increment(step.id) }
        }
}
