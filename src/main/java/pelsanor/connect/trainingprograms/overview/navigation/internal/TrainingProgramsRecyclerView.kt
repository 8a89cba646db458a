/*
 * Shows a flat list of TrainingProgramState items as a vertical list, picking a row layout for
 * each state type and reporting taps as Rx streams. Assigning viewModels stores the list and
 * refreshes the adapter. The adapter turns each state into a ViewType ordinal, onCreateViewHolder
 * turns that ordinal back into a layout, and each holder reads viewModels[position] when bound.
 * Taps on programs, enrollments and coach avatars are pushed into three PublishSubjects that are
 * exposed only as Observables. The layout manager and adapter are created in onFinishInflate, so
 * the list only renders once the view has been inflated.
 */
package pelsanor.connect.trainingprograms.overview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.CompletedProgram
import unnamed.HttpError
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.R
import unnamed.TrainingProgram2
import unnamed.TrainingProgramId
import unnamed.TrainingProgramState
import unnamed.loadImage
import pelsanor.connect.trainingprograms.internal.widget.CoachAvatarsRecyclerView
import pelsanor.connect.trainingprograms.internal.widget.EnrolledTrainingProgramView
import pelsanor.connect.trainingprograms.internal.widget.FinishedEnrolledTrainingProgramView

internal class TrainingProgramsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var viewModels: List<TrainingProgramState> = emptyList()
    set(value) {
        field = value
        // Before onFinishInflate the adapter is null, so nothing is notified, but the list is
        // still kept and is read once the adapter is attached. Every row is rebound, with no
        // diffing between the old and new lists.
        adapter?.notifyDataSetChanged()
    }

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * are dropped. hide() stops callers from casting the stream back to a Subject and pushing
     * values into it.
     */
    private val trainingProgramSubject = PublishSubject.create<TrainingProgram2>()
    val trainingProgramClicks: Observable<TrainingProgram2> = trainingProgramSubject.hide()

    /**
     * Both the enrolled and the finished enrolled holders emit into this one subject, so
     * subscribers cannot tell the two row kinds apart.
     */
    private val enrollmentSubject = PublishSubject.create<CompletedProgram>()
    val enrollmentClicks: Observable<CompletedProgram> = enrollmentSubject.hide()

    private val coachSubject = PublishSubject.create<CoachProfile>()
    val coachClicks: Observable<CoachProfile> = coachSubject.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML, so an instance built in
        // code never gets a layout manager or adapter here.
        layoutManager = LinearLayoutManager(context)
        adapter = ViewModelAdapter()

        // Sample content shown in the layout editor preview
        if (isInEditMode) {
            // The setter notifies the adapter created just above. These five items map to the
            // title, header, two program rows and the failure row.
            viewModels = listOf(
                TrainingProgramState.Idle,
                TrainingProgramState.Completed,
                TrainingProgramState.TrainingProgramLoaded(
                    trainingProgram = TrainingProgram2(
                        TrainingProgramId("12"), "New to rowing", "description", 12, "", "", "", emptyList()
                    )
                ),
                TrainingProgramState.TrainingProgramLoaded(
                    trainingProgram = TrainingProgram2(
                        TrainingProgramId("12"), "New to rowing", "description", 12, "", "", "", emptyList()
                    )
                ),
                TrainingProgramState.Failure(HttpError.RequestErrorKind.DefaultError())
            )
        }
    }

    inner class ViewModelAdapter : Adapter<BaseViewHolder>() {

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // viewType is the ordinal returned by getItemViewType, so indexing values() reverses
            // it. Because this when covers the enum exhaustively, any new ViewType needs a branch
            // here.
            return when (ViewType.values()[viewType]) {
                ViewType.Failure -> SimpleViewHolder(inflater.inflate(R.layout.vh_training_programs_list_failure, parent, false))
                ViewType.TrainingProgram -> TrainingProgramViewHolder(inflater.inflate(R.layout.vh_training_programs_training_program, parent, false))
                ViewType.TrainingProgramsHeader -> SimpleViewHolder(inflater.inflate(R.layout.vh_training_program_header, parent, false))
                ViewType.TrainingProgramsTitle -> SimpleViewHolder(inflater.inflate(R.layout.vh_training_programs_list_title, parent, false))
                ViewType.EnrolledTrainingProgramHeader -> SimpleViewHolder(inflater.inflate(R.layout.vh_enrollment_header, parent, false))
                // The root of this layout must be an EnrolledTrainingProgramView, otherwise the
                // cast throws at inflation time; the same holds for the finished layout on the
                // next line.
                ViewType.EnrolledTrainingProgram -> EnrolledTrainingProgramViewHolder(inflater.inflate(R.layout.vh_enrolled_training_program, parent, false) as EnrolledTrainingProgramView)
                ViewType.FinishedEnrolledTrainingProgram -> FinishedEnrolledTrainingProgramViewHolder(inflater.inflate(R.layout.vh_finished_enrolled_training_program, parent, false) as FinishedEnrolledTrainingProgramView)
                ViewType.NoTrainingProgramsAvailable -> SimpleViewHolder(inflater.inflate(R.layout.vh_no_training_programs_available, parent, false))
                ViewType.CoachesHeader -> SimpleViewHolder(inflater.inflate(R.layout.vh_coaches_header, parent, false))
                ViewType.CoachAvatars -> CoachAvatarsViewHolder(inflater.inflate(R.layout.vh_coaches_avatars, parent, false))
                ViewType.FinishedTrainingProgramsHeader -> SimpleViewHolder(inflater.inflate(R.layout.vh_finished_training_programs_header, parent, false))
            }
        }

        override fun getItemCount(): Int = viewModels.size

        override fun getItemViewType(position: Int): Int {
            // With no else branch, this when must cover every TrainingProgramState subtype, so
            // adding a state will not compile until it is mapped here.
            val viewType = when (viewModels[position]) {
                is TrainingProgramState.Failure -> ViewType.Failure
                is TrainingProgramState.TrainingProgramLoaded -> ViewType.TrainingProgram
                is TrainingProgramState.Completed -> ViewType.TrainingProgramsHeader
                is TrainingProgramState.Idle -> ViewType.TrainingProgramsTitle
                is TrainingProgramState.EnrolledTrainingProgram -> ViewType.EnrolledTrainingProgram
                is TrainingProgramState.FinishedEnrolledTrainingProgram -> ViewType.FinishedEnrolledTrainingProgram
                is TrainingProgramState.Empty -> ViewType.EnrolledTrainingProgramHeader
                // Unenrolled and Loading are matched by equality rather than by type, because they
                // are written without is.
                TrainingProgramState.Unenrolled -> ViewType.NoTrainingProgramsAvailable
                TrainingProgramState.Loading -> ViewType.CoachesHeader
                is TrainingProgramState.CoachAvatars -> ViewType.CoachAvatars
                is TrainingProgramState.Retry -> ViewType.FinishedTrainingProgramsHeader
            }
            // For example, Idle maps to TrainingProgramsTitle, which is declared fourth, so this
            // returns 3 and onCreateViewHolder inflates the list title layout.
            return viewType.ordinal
        }
    }

    abstract class BaseViewHolder(view: View) : ViewHolder(view) {
        /**
         * The default does nothing, so rows held by SimpleViewHolder only show their static
         * inflated layout.
         */
        open fun bind(position: Int) {
        }
    }

    inner class TrainingProgramViewHolder(private val view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // If the state at this position is some other type, bind returns early and leaves the
            // row as it was.
            val viewModel = viewModels[position] as? TrainingProgramState.TrainingProgramLoaded ?: return
            view.findViewById<TextView>(R.id.vhTrainingProgramsTrainingProgramTitle).text = viewModel.trainingProgram.title
            // getQuantityString picks the plural form from the count and also formats that count
            // into the text; a count of 12 inserts 12 into whichever form the locale selects.
            view.findViewById<TextView>(R.id.vhTrainingProgramsTrainingProgramSubtitle).text = resources.getQuantityString(
                R.plurals.vhTrainingProgramsTrainingProgramSubtitle,
                viewModel.trainingProgram.trainingPlanCount,
                viewModel.trainingProgram.trainingPlanCount
            )
            val avatarIV = view.findViewById<ImageView>(R.id.avatarIV)
            val coachNameTV = view.findViewById<TextView>(R.id.vhTrainingProgramsTrainingProgramCoach)
            val firstCoach = viewModel.trainingProgram.coaches.firstOrNull()

            // Visibility is reset on every bind because holders are recycled. Without this, a
            // program with no coaches bound after one with a coach would still show the old avatar
            // and name.
            avatarIV.isVisible = firstCoach != null
            coachNameTV.isVisible = firstCoach != null
            // The listener is replaced on each bind and captures this bind's viewModel, so a tap
            // reports the program the row currently shows.
            view.setOnClickListener {
                trainingProgramSubject.onNext(viewModel.trainingProgram)
            }

            // This return comes after the click listener is set, so programs without coaches stay
            // clickable. Their avatar and name views keep stale content but are hidden.
            if (firstCoach == null) return
            // Only the first coach is shown, and the avatar is cropped to a circle.
            view.findViewById<ImageView>(R.id.avatarIV).loadImage(firstCoach.avatarUrl, firstCoach.avatarPlaceholder, CircleCropTransformation())
            coachNameTV.text = resources.getString(R.string.coachNameWithForeword, firstCoach.name)
        }
    }

    inner class EnrolledTrainingProgramViewHolder(private val view: EnrolledTrainingProgramView) :
        BaseViewHolder(view) {
        override fun bind(position: Int) {
            val viewModel = viewModels[position] as? TrainingProgramState.EnrolledTrainingProgram ?: return
            // Only the enrollment's first coach is passed on; it is null when the coach list is
            // empty.
            view.enrolledTrainingProgram = viewModel.enrollment
            view.coach = viewModel.enrollment.coaches.firstOrNull()
            view.setOnClickListener {
                enrollmentSubject.onNext(viewModel.enrollment)
            }
        }
    }

    inner class FinishedEnrolledTrainingProgramViewHolder(private val view: FinishedEnrolledTrainingProgramView) :
        BaseViewHolder(view) {
        override fun bind(position: Int) {
            // This follows the same path as the enrolled holder, but sets the finished view's
            // property instead.
            val viewModel = viewModels[position] as? TrainingProgramState.FinishedEnrolledTrainingProgram ?: return
            view.finishedEnrolledTrainingProgram = viewModel.enrollment
            view.coach = viewModel.enrollment.coaches.firstOrNull()
            view.setOnClickListener {
                enrollmentSubject.onNext(viewModel.enrollment)
            }
        }
    }

    inner class CoachAvatarsViewHolder(private val view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            val viewModel = viewModels[position] as? TrainingProgramState.CoachAvatars ?: return
            val recyclerView = view.findViewById<CoachAvatarsRecyclerView>(R.id.vhCoachAvatars)
            recyclerView.coaches = viewModel.coaches
            // The listener is replaced on each bind and forwards every avatar tap inside the
            // nested list into coachSubject.
            recyclerView.onCoachClickedListener =
                object : CoachAvatarsRecyclerView.OnCoachClickedListener {
                    override fun onCoachClicked(coach: CoachProfile) {
                        coachSubject.onNext(coach)
                    }
                }
        }
    }

    /**
     * Used for the header, title, failure and empty-state rows, which need no data binding.
     */
    inner class SimpleViewHolder(view: View) : BaseViewHolder(view)

    /**
     * The declaration order sets the integers passed from getItemViewType to onCreateViewHolder.
     * Both sides use ordinal, so reordering the entries stays consistent, but adding one needs a
     * branch in each when.
     */
    enum class ViewType {
        Failure,
        TrainingProgram,
        TrainingProgramsHeader,
        TrainingProgramsTitle,
        EnrolledTrainingProgramHeader,
        EnrolledTrainingProgram,
        FinishedEnrolledTrainingProgram,
        CoachesHeader,
        CoachAvatars,
        FinishedTrainingProgramsHeader,
        NoTrainingProgramsAvailable
    }
}
