/*
 * Shows a coach profile as a vertical list of sections, one row per ProfileState entry in
 * viewModels. The inner adapter maps each entry's subtype to an ItemType ordinal, inflates the
 * matching layout, and each holder reads its own entry back from viewModels by position when it is
 * bound. Taps inside rows are pushed into PublishSubjects and exposed to callers as read-only
 * Observables. The layout manager and adapter are attached only in onFinishInflate, so rows appear
 * only when this view is inflated from XML.
 */
package pelsanor.connect.trainingprograms.coach.navigation.internal

import unnamed.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import unnamed.CoachProfile
import unnamed.CompletedProgram
import unnamed.ProfileState
import unnamed.SocialLink
import unnamed.TrainingProgram2
import io.reactivex.Observable
import pelsanor.connect.trainingprograms.internal.widget.CoachAvatarsRecyclerView
import pelsanor.connect.trainingprograms.internal.widget.EnrolledTrainingProgramView
import io.reactivex.subjects.PublishSubject

internal class CoachProfileRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // The ordinal of each entry is used as the adapter's view type.
    private enum class ItemType {
        /**
         * ProfileHeader has ordinal 0 and CoachAvatars ordinal 9. getItemViewType returns these
         * ordinals and onCreateViewHolder turns them back with values()[viewType], so reordering
         * entries stays consistent as long as no other code produces view types.
         */
        ProfileHeader,
        ProfileInfo,
        Tags,
        TrainingProgramsHeader,
        TrainingProgram,
        EnrolledTrainingProgram,
        NoTrainingProgramsAvailable,
        Failure,
        LoadingAnimation,
        CoachAvatars,
    }

    /**
     * Every assignment rebinds all rows through notifyDataSetChanged, even when the new list
     * equals the old one. Before onFinishInflate the adapter is null, so the list is only stored
     * and is read once the adapter is attached.
     */
    var viewModels: List<ProfileState> = listOf()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so taps
     * made before a caller subscribes are lost. hide() exposes only the Observable side, so
     * callers cannot push events themselves; the four relays below follow the same pattern.
     */
    private val externalServiceRelay: PublishSubject<SocialLink> = PublishSubject.create<SocialLink>()
    val externalServiceClicks: Observable<SocialLink> = externalServiceRelay.hide()

    private val trainingProgramRelay: PublishSubject<TrainingProgram2> = PublishSubject.create<TrainingProgram2>()
    val trainingProgramClicks: Observable<TrainingProgram2> = trainingProgramRelay.hide()

    private val enrollmentRelay: PublishSubject<CompletedProgram> = PublishSubject.create<CompletedProgram>()
    val enrollmentClicks: Observable<CompletedProgram> = enrollmentRelay.hide()

    /**
     * Carries the drawable that ProfileHeaderView passes back when its picture is tapped.
     */
    private val enlargeProfileRelay: PublishSubject<Drawable> = PublishSubject.create<Drawable>()
    val enlargeProfileClicks: Observable<Drawable> = enlargeProfileRelay.hide()

    private val coachRelay: PublishSubject<CoachProfile> = PublishSubject.create<CoachProfile>()
    val coachClicks: Observable<CoachProfile> = coachRelay.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // ItemAdapter is an inner class, so it reads this view's viewModels and relays directly
        // instead of keeping its own copy of the list.
        layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
    }

    private inner class ItemAdapter : Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The when covers every ItemType without an else branch, so adding an enum entry fails
            // to compile until a case is added here; a viewType outside the enum's range would
            // throw on the array lookup.
            return when (ItemType.values()[viewType]) {
                // Failure and LoadingAnimation rows show fixed layouts, so they use the holder
                // whose bind does nothing.
                ItemType.Failure -> SimpleViewHolder(layoutInflater.inflate(R.layout.failure, parent, false))
                ItemType.LoadingAnimation -> SimpleViewHolder(layoutInflater.inflate(R.layout.loading_animation, parent, false))

                // The cast requires the root of profile_header to be a ProfileHeaderView,
                // otherwise a ClassCastException is thrown; the same holds for ProfileInfoView and
                // EnrolledTrainingProgramView below.
                ItemType.ProfileHeader -> ProfileHeaderViewHolder(
                    layoutInflater.inflate(R.layout.profile_header, parent, false) as ProfileHeaderView
                )
                ItemType.ProfileInfo -> ProfileInfoViewHolder(
                    layoutInflater.inflate(R.layout.profile_info, parent, false) as ProfileInfoView
                )
                ItemType.Tags -> TagsViewHolder(layoutInflater.inflate(R.layout.profile_tags, parent, false))

                ItemType.TrainingProgramsHeader -> TrainingProgramsHeaderViewHolder(
                    layoutInflater.inflate(R.layout.training_programs_header, parent, false)
                )
                ItemType.NoTrainingProgramsAvailable -> NoTrainingProgramsViewHolder(
                    layoutInflater.inflate(R.layout.no_training_programs_available, parent, false)
                )
                ItemType.TrainingProgram -> TrainingProgramViewHolder(
                    layoutInflater.inflate(R.layout.training_program, parent, false)
                )
                ItemType.EnrolledTrainingProgram -> EnrolledTrainingProgramViewHolder(
                    layoutInflater.inflate(R.layout.enrolled_training_program, parent, false) as EnrolledTrainingProgramView
                )

                ItemType.CoachAvatars -> CoachAvatarsViewHolder(layoutInflater.inflate(R.layout.coach_avatars, parent, false))
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Only the position is passed; each holder looks up its entry in viewModels at this
            // point, so it always binds against the current list.
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            return viewModels.size
        }

        override fun getItemViewType(position: Int): Int {
            // For example, a Loading entry at position 0 yields LoadingAnimation with ordinal 8,
            // and an Empty entry is shown as the Failure row.
            return when (viewModels[position]) {
                is ProfileState.Empty -> ItemType.Failure
                is ProfileState.Loading -> ItemType.LoadingAnimation
                is ProfileState.ProfileHeader -> ItemType.ProfileHeader
                is ProfileState.ProfileInfo -> ItemType.ProfileInfo
                is ProfileState.Tags -> ItemType.Tags
                is ProfileState.TrainingProgramsHeader -> ItemType.TrainingProgramsHeader
                is ProfileState.TrainingProgram -> ItemType.TrainingProgram
                is ProfileState.EnrolledTrainingProgram -> ItemType.EnrolledTrainingProgram
                is ProfileState.NoTrainingProgramsAvailable -> ItemType.NoTrainingProgramsAvailable
                is ProfileState.CoachAvatars -> ItemType.CoachAvatars
            }.ordinal
        }
    }

    /**
     * This base class is nested but not inner, so it cannot reach viewModels or the relays; the
     * inner subclasses below do that.
     */
    private abstract class BaseViewHolder(view: View) : ViewHolder(view) {
        open fun bind(position: Int) {
            /* defaults to no-op. */
        }
    }

    private inner class SimpleViewHolder(view: View) : BaseViewHolder(view)

    private inner class TrainingProgramViewHolder(private val programView: View) : BaseViewHolder(programView) {

        override fun bind(position: Int) {
            // If the entry at this position is not the expected subtype, binding is skipped and
            // the row keeps whatever a recycled holder showed before.
            val viewModel = (viewModels[position] as? ProfileState.TrainingProgram) ?: return
            programView.findViewById<TextView>(R.id.training_program_title)
                .text = viewModel.trainingProgram.title

            // The count is passed twice: the first selects the plural form, the second fills the
            // format argument, so a count of 3 picks the plural form and formats 3 into it.
            programView.findViewById<TextView>(R.id.training_plan_count)
                .text = resources.getQuantityString(
                R.plurals.training_plans,
                viewModel.trainingProgram.trainingPlanCount,
                viewModel.trainingProgram.trainingPlanCount
            )

            // The listener is replaced on every bind, so a recycled row reports the program it
            // currently shows, not one from an earlier bind.
            programView.setOnClickListener { trainingProgramRelay.onNext(viewModel.trainingProgram) }
        }
    }

    private inner class EnrolledTrainingProgramViewHolder(private val enrolledProgramView: EnrolledTrainingProgramView)
        : BaseViewHolder(enrolledProgramView) {

        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.EnrolledTrainingProgram) ?: return
            enrolledProgramView.enrolledTrainingProgram = viewModel.enrollment

            // The click emits the enrollment captured at this bind.
            enrolledProgramView.setOnClickListener { enrollmentRelay.onNext(viewModel.enrollment) }
        }

    }

    private inner class NoTrainingProgramsViewHolder(private val placeholderView: View) : BaseViewHolder(placeholderView) {
        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.NoTrainingProgramsAvailable) ?: return
            // The coach's first name is formatted into the placeholder string.
            placeholderView.findViewById<TextView>(R.id.no_training_programs_text)
                .text = resources.getString(R.string.no_training_programs_available, viewModel.firstName)
        }
    }

    private inner class TrainingProgramsHeaderViewHolder(private val headerTextView: View) : BaseViewHolder(headerTextView) {
        override fun bind(position: Int) {
            // The header text is built from the first name in the same way as the placeholder row.
            val viewModel = (viewModels[position] as? ProfileState.TrainingProgramsHeader) ?: return
            headerTextView.findViewById<TextView>(R.id.training_programs_header_text)
                .text = resources.getString(R.string.training_programs_header, viewModel.firstName)
        }
    }

    private inner class ProfileHeaderViewHolder(private val headerView: ProfileHeaderView) : BaseViewHolder(headerView) {
        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.ProfileHeader) ?: return
            headerView.viewModel = viewModel
            // Link taps from this header and from ProfileInfoView feed the same
            // externalServiceRelay, so subscribers cannot tell which row they came from.
            headerView.onExternalLinkClickedListener = object : ProfileHeaderView.ExternalLinkClickListener {
                override fun onExternalLinkClicked(externalService: SocialLink) {
                    externalServiceRelay.onNext(externalService)
                }
            }
            // Both listeners are replaced on each bind, so callbacks always refer to the current
            // row.
            headerView.onProfilePictureClickedListener = object : ProfileHeaderView.ProfilePictureClickListener {
                override fun onProfilePictureClicked(drawable: Drawable) {
                    enlargeProfileRelay.onNext(drawable)
                }
            }
        }
    }

    private inner class ProfileInfoViewHolder(private val infoView: ProfileInfoView) : BaseViewHolder(infoView) {
        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.ProfileInfo) ?: return
            // Content is handed over through updateContent rather than a property as in the header
            // row.
            infoView.updateContent(viewModel)
            infoView.onExternalLinkClickedListener = object : ProfileInfoView.ExternalLinkClickListener {
                override fun onExternalLinkClicked(externalService: SocialLink) {
                    externalServiceRelay.onNext(externalService)
                }
            }
        }
    }

    private inner class TagsViewHolder(private val tagsView: View) : BaseViewHolder(tagsView) {
        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.Tags) ?: return

            val chipGroup = tagsView.findViewById<ChipGroup>(R.id.tags_chip_group)
            // Clearing first keeps a recycled holder from piling new chips onto the ones from its
            // last bind; an empty tag list leaves the group empty.
            chipGroup.removeAllViews()
            viewModel.tags.forEach {
                val chip = Chip(context)
                chip.text = it
                // The chips are made non-clickable and unselected so they only display text.
                chip.isClickable = false
                chip.isSelected = false
                chip.setTextColor(context.getColor(R.color.chip_text))
                chipGroup.addView(chip)
            }
        }
    }

    private inner class CoachAvatarsViewHolder(private val avatarsView: View) : BaseViewHolder(avatarsView) {
        override fun bind(position: Int) {
            val viewModel = (viewModels[position] as? ProfileState.CoachAvatars) ?: return
            // The nested list of avatars receives its own coach list; a tap on an avatar is
            // forwarded to coachRelay with that coach's profile.
            avatarsView.findViewById<CoachAvatarsRecyclerView>(R.id.coach_avatars_list).apply {
                coaches = viewModel.coaches
                onCoachClickedListener = object : CoachAvatarsRecyclerView.OnCoachClickedListener {
                    override fun onCoachClicked(coach: CoachProfile) {
                        coachRelay.onNext(coach)
                    }
                }
            }
        }
    }
}
