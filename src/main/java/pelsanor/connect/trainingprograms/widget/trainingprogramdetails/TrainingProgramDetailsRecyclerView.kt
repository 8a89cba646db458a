/*
 * Shows a training program's details page as a vertical list of mixed rows, one row per MarkerBase
 * item in viewModels. Setting viewModels rebinds the whole list. The inner adapter turns each
 * item's runtime class into a ViewType ordinal, inflates the matching layout, and each holder
 * reads its own item back out of viewModels by position. Row taps go to PublishSubjects, which
 * callers subscribe to through the exposed observables. The layout manager and adapter are
 * installed only in onFinishInflate, so nothing is shown until the view has been inflated from
 * XML.
 */
package pelsanor.connect.trainingprograms.widget.trainingprogramdetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.ZonedDateTime
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.CoachElement
import unnamed.ScheduleItem
import unnamed.DescriptionElement
import unnamed.HttpError
import unnamed.FailureElement
import unnamed.FinishedMedalElement
import unnamed.FinishedResultsElement
import unnamed.FinishedResultsHeaderElement
import unnamed.HeaderElement
import unnamed.IdleScene
import unnamed.JoinProgramElement
import unnamed.LocalWorkoutId
import io.reactivex.subjects.PublishSubject
import unnamed.PartOfDay
import unnamed.ScheduleElement
import unnamed.TrainingPlansHeaderElement
import unnamed.TrainingPlanElement
import unnamed.TrainingPlanStatus
import unnamed.UpcomingTrainingPlanElement
import unnamed.MarkerBase
import unnamed.WorkoutId
import unnamed.WorkoutEvent
import unnamed.inflateView as inflateLayout
import unnamed.loadHeaderResource
import unnamed.loadImage
import unnamed.minutes
import unnamed.seconds
import unnamed.meters
import pelsanor.connect.R
import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.NoScheduleItemView
import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.ProgramResultsItemView
import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.ScheduleItemView
import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.TrainingPlanElementView

class TrainingProgramDetailsRecyclerView: RecyclerView {
    /**
     * The ordinal of each constant is the adapter's integer view type: getItemViewType returns it
     * and onCreateViewHolder indexes values() with it. A new constant needs a branch in both
     * whens. The compiler enforces this for onCreateViewHolder because that when is exhaustive,
     * but getItemViewType falls through to its throwing else branch.
     */
    enum class ViewType {
        Header,
        JoinProgram,
        Coach,
        TrainingPlansHeader,
        TrainingPlan,
        UpcomingPlan,
        Failure,
        Description,
        Schedule,
        NoSchedule,
        FinishedMedal,
        FinishedResultsHeader,
        FinishedResults
    }

    /**
     * Both constructors need attrs, and a defStyle of 0 applies no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):
        super(context, attrs, defStyle)

    /**
     * There is no diffing: every assignment calls notifyDataSetChanged and rebinds all visible
     * rows. Before onFinishInflate the adapter is null, so an assignment only stores the list.
     */
    var viewModels: List<MarkerBase> = listOf()
        set(newItems) {
            field = newItems
            adapter?.notifyDataSetChanged()
        }

    /**
     * Unlike the other click streams, this subject is public itself rather than exposed through
     * hide(). JoinProgramViewHolder emits into it on each join-button tap.
     */
    val enrollTrainingProgramClicks = PublishSubject.create<Unit>()
    /**
     * Each private subject below is paired with a hide() observable. A PublishSubject only
     * delivers events emitted after subscription, so taps made before anyone subscribes are lost.
     */
    private val modifyScheduleClicksSubject = PublishSubject.create<List<ScheduleItem>>()
    val modifyScheduleClicks = modifyScheduleClicksSubject.hide()
    private val upcomingTrainingPlanElementSubject = PublishSubject.create<UpcomingTrainingPlanElement>()
    val upcomingTrainingPlanElementClicks = upcomingTrainingPlanElementSubject.hide()
    private val showCoachSubject = PublishSubject.create<CoachProfile>()
    val showCoachClicks = showCoachSubject.hide()
    private val showConfettiClicksSubject = PublishSubject.create<Unit>()
    val showConfettiClicks = showConfettiClicksSubject.hide()
    private val timelineWorkoutClicksSubject = PublishSubject.create<WorkoutEvent>()
    val timelineWorkoutClicks = timelineWorkoutClicksSubject.hide()
    private val enableDisableNotificationClicksSubject = PublishSubject.create<Boolean>()
    val enableDisableNotificationClicks = enableDisableNotificationClicksSubject.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        val context = context
        // The adapter must exist before the edit-mode assignment below so that its
        // notifyDataSetChanged reaches a real adapter.
        layoutManager = LinearLayoutManager(context)
        adapter = TrainingProgramAdapter()

        // isInEditMode is true only inside the layout editor, where this sample list fills the
        // preview. It covers every view type except Coach and UpcomingPlan.
        if (isInEditMode) {
            viewModels = listOf(
                HeaderElement(
                    "title",
                    "",
                    null,
                    "https://s3-storage.textopus.nl/wp-content/uploads/2020/10/1265396/29082219/desert-wallpaper-big-sur.jpg"
                ),
                DescriptionElement("New to Rowing is a 10 day program designed to get you activated on your fitness journey! Whatever your fitness levels or experience follow our tailored training plans to get started on the indoor rowing machine or train for an indoor rowing event."),
                JoinProgramElement,
                FinishedMedalElement,
                ScheduleElement(listOf(ScheduleItem(DayOfWeek.MONDAY, listOf(PartOfDay.Afternoon, PartOfDay.Night))), true),
                IdleScene.instance,
                FinishedResultsHeaderElement,
                FinishedResultsElement(
                    FinishedResultsElement.CompletedPlans(
                        10,
                        16
                    ),
                    FinishedResultsElement.ProgramDuration(
                        ZonedDateTime.now(),
                        ZonedDateTime.now().plusMonths(1)
                    ),
                    78.minutes,
                    10292.meters
                ),
                TrainingPlansHeaderElement,
                TrainingPlanElement(
                    1200.seconds,
                    1800.seconds,
                    "Plan 1",
                    TrainingPlanStatus.Dated(
                        LocalWorkoutId(1),
                        ZonedDateTime.parse("2021-07-09T10:00:00+01:00")
                    )
                ),
                TrainingPlanElement(
                    600.seconds,
                    1200.seconds,
                    "Plan 2",
                    TrainingPlanStatus.Idle
                ),
                TrainingPlanElement(
                    900.seconds,
                    900.seconds,
                    "Plan 3",
                    TrainingPlanStatus.Rest
                ),
                FailureElement(HttpError.RequestErrorKind.DefaultError()),
            )
        }
    }

    /**
     * This is an inner class so that it reads the outer viewModels directly. Any change to that
     * list becomes visible here on the next layout pass.
     */
    inner class TrainingProgramAdapter: Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return viewModels.size
        }


        /**
         * Worked example: a HeaderElement gives Header.ordinal 0, and a TrainingPlanElement gives
         * TrainingPlan.ordinal 4. An item of any unmapped MarkerBase subtype throws
         * IllegalArgumentException here, before any row is created.
         */
        override fun getItemViewType(position: Int): Int {
            val item = viewModels[position]
            return when (item) {
                is HeaderElement -> ViewType.Header
                is JoinProgramElement -> ViewType.JoinProgram
                is TrainingPlanElement -> ViewType.TrainingPlan
                is UpcomingTrainingPlanElement -> ViewType.UpcomingPlan
                is TrainingPlansHeaderElement -> ViewType.TrainingPlansHeader
                is FailureElement -> ViewType.Failure
                is CoachElement -> ViewType.Coach
                is DescriptionElement -> ViewType.Description
                is ScheduleElement -> ViewType.Schedule
                is IdleScene -> ViewType.NoSchedule
                is FinishedMedalElement -> ViewType.FinishedMedal
                is FinishedResultsElement -> ViewType.FinishedResults
                is FinishedResultsHeaderElement -> ViewType.FinishedResultsHeader
                else -> throw IllegalArgumentException("No row type for $item")
            }.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // For the four casting branches, the root view of the layout must be that custom
            // class, otherwise the cast throws ClassCastException at inflation.
            return when (ViewType.values()[viewType]) {
                ViewType.Header -> HeaderViewHolder(parent.inflateLayout(R.layout.item_header))
                ViewType.JoinProgram -> JoinProgramViewHolder(parent.inflateLayout(R.layout.item_join_program))
                ViewType.Coach -> CoachViewHolder(parent.inflateLayout(R.layout.item_coach))
                ViewType.TrainingPlansHeader -> TrainingPlansHeaderViewHolder(parent.inflateLayout(R.layout.item_training_plans_header))
                ViewType.TrainingPlan -> TrainingPlanViewHolder(parent.inflateLayout(R.layout.item_training_plan) as TrainingPlanElementView)
                ViewType.UpcomingPlan -> UpcomingPlanViewHolder(parent.inflateLayout(R.layout.item_upcoming_plan))
                ViewType.Failure -> FailureViewHolder(parent.inflateLayout(R.layout.item_failure))
                ViewType.Description -> DescriptionViewHolder(parent.inflateLayout(R.layout.item_description))
                ViewType.Schedule -> ScheduleViewHolder(parent.inflateLayout(R.layout.item_schedule) as ScheduleItemView)
                ViewType.NoSchedule -> NoScheduleViewHolder(parent.inflateLayout(R.layout.item_no_schedule) as NoScheduleItemView)
                ViewType.FinishedMedal -> FinishedMedalViewHolder(parent.inflateLayout(R.layout.item_finished_medal))
                ViewType.FinishedResults -> FinishedResultsViewHolder(parent.inflateLayout(R.layout.item_program_results) as ProgramResultsItemView)
                ViewType.FinishedResultsHeader -> FinishedResultsHeaderViewHolder(parent.inflateLayout(R.layout.item_program_results_header))
            }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Each holder re-reads viewModels[position] and casts it. The cast holds because the
            // holder type was chosen from that same item in getItemViewType.
            holder.bind(position)
        }
    }

    /**
     * The default no-op bind serves the static rows: FinishedResultsHeader, TrainingPlansHeader
     * and Failure.
     */
    abstract class ItemViewHolder(view: View) : ViewHolder(view) {
        open fun bind(position: Int) {}
    }

    inner class HeaderViewHolder(val view: View) : ItemViewHolder(view) {
        override fun bind(position: Int) {
            val h = viewModels[position] as HeaderElement
            view.findViewById<TextView>(R.id.titleTV).text = h.title
            val imageView = view.findViewById<ImageView>(R.id.headerIV)
            // A non-null imageUrl is loaded remotely with its placeholder. Otherwise the header
            // falls back to imageResId.
            if(h.imageUrl != null) {
                imageView.loadImage(h.imageUrl, h.imagePlaceholder)
            }
            else {
                imageView.loadHeaderResource(h.imageResId)
            }
        }
    }

    inner class DescriptionViewHolder(val view: View): ItemViewHolder(view) {
        override fun bind(position: Int) {
            val d = viewModels[position] as DescriptionElement
            view.findViewById<TextView>(R.id.descriptionTV).text = d.text
        }
    }

    inner class CoachViewHolder(val view: View): ItemViewHolder(view) {
        override fun bind(position: Int) {
            val c = viewModels[position] as CoachElement

            val imageView = view.findViewById<ImageView>(R.id.avatarIV)
            // CircleCropTransformation is Coil's transform for cropping the avatar into a circle.
            imageView.loadImage(c.profile.avatarUrl, c.profile.avatarPlaceholder, CircleCropTransformation())
            view.findViewById<TextView>(R.id.coachNameTV).text =
                resources.getString(R.string.coach_name, c.profile.name)

            // The listener is replaced on every bind and captures this bind's profile. A recycled
            // row therefore reports the coach it currently shows.
            view.setOnClickListener {
                showCoachSubject.onNext(c.profile)
            }
        }
    }

    inner class JoinProgramViewHolder(val view: View): ItemViewHolder(view) {
        override fun bind(position: Int) {
            // setOnClickListener replaces the previous listener, so rebinding never stacks
            // duplicate emissions.
            view.findViewById<Button>(R.id.joinButton).setOnClickListener {
                enrollTrainingProgramClicks.onNext(Unit)
            }
        }
    }

    inner class FinishedMedalViewHolder(val view: View): ItemViewHolder(view) {
        override fun bind(position: Int) {
            val medalImageView = view.findViewById<ImageView>(R.id.medalIV)
            // Only the medal image is clickable, not the whole row. Each tap emits Unit.
            medalImageView.setOnClickListener {
                showConfettiClicksSubject.onNext(Unit)
            }
        }
    }

    inner class FinishedResultsHeaderViewHolder(view: View) : ItemViewHolder(view)

    inner class FinishedResultsViewHolder(val view: ProgramResultsItemView): ItemViewHolder(view) {
        override fun bind(position: Int) {
            val results = viewModels[position] as FinishedResultsElement
            // All rendering of the results is delegated to ProgramResultsItemView.
            view.setResultsDataViews(results)
        }
    }

    inner class TrainingPlansHeaderViewHolder(view: View) : ItemViewHolder(view)

    inner class TrainingPlanViewHolder(val view: TrainingPlanElementView) : ItemViewHolder(view) {
        override fun bind(position: Int) {
            val plan = viewModels[position] as TrainingPlanElement
            // The custom view receives the whole element instead of separate fields.
            view.trainingPlanElement = plan
            // The lambda captures the plan from this bind, so a recycled row never emits the
            // workout of an earlier item. Taps on plans that fail the check below still reach the
            // listener but emit nothing.
            view.setOnClickListener {
                // Only scheduled plans with a workout open the timeline workout.
                if (plan.trainingPlanStatus is TrainingPlanStatus.Dated
                    && plan.trainingPlanStatus.workoutEvent != null)
                {
                    timelineWorkoutClicksSubject.onNext(plan.trainingPlanStatus.workoutEvent)
                }

            }
        }
    }

    inner class UpcomingPlanViewHolder(val view: View): ItemViewHolder(view) {
        override fun bind(position: Int) {
            val utp = viewModels[position] as UpcomingTrainingPlanElement
            view.findViewById<TextView>(R.id.titleTV).text = utp.title
            // The whole element is emitted, not just its title, so a subscriber has every field of
            // the tapped plan.
            view.findViewById<Button>(R.id.upcomingButton).setOnClickListener {
               upcomingTrainingPlanElementSubject.onNext(utp)
            }
        }
    }

    inner class FailureViewHolder(view: View) : ItemViewHolder(view)

    inner class ScheduleViewHolder(val view: ScheduleItemView) : ItemViewHolder(view) {
        override fun bind(position: Int) {
            val element = viewModels[position] as ScheduleElement
            // Both the schedule and the notification flag are pushed on every bind, so a recycled
            // row never keeps the previous element's state.
            view.schedule = element.schedule
            view.notificationsEnabled = element.notificationsEnabled
            // This emits the current schedule list. Editing an empty schedule also emits an empty
            // list, the same value the add path in NoScheduleViewHolder sends.
            view.setOnEditScheduleClickedListener {
                modifyScheduleClicksSubject.onNext(element.schedule)
            }
            // The Boolean supplied by the view is forwarded unchanged.
            view.setEnableDisableNotificationClickedListener {
                enableDisableNotificationClicksSubject.onNext(it)
            }
        }
    }

    inner class NoScheduleViewHolder(val view: NoScheduleItemView) : ItemViewHolder(view) {
        override fun bind(position: Int) {
            // Adding and editing a schedule share modifyScheduleClicks; here the shared stream
            // receives a list with no items.
            view.setOnAddScheduleClickedListener {
                // Pass in an empty list because there is no schedule at this point.
                modifyScheduleClicksSubject.onNext(emptyList())
            }
        }
    }
}
