/*
 * Fills a plan overview layout from a coach profile and a plan summary through a view binding
 * created in onFinishInflate. Both setters write straight into that binding, so they must run
 * after inflation. A null assignment returns early and leaves the previous content on screen.
 */
package pelsanor.connect.sharedtrainingplan.navigation.trainingplanoverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.TrainingPlanOverviewBinding
import unnamed.TrainingPlanSummary
import unnamed.loadAvatar
import unnamed.loadImage
import pelsanor.connect.R

class TrainingPlanOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {
    private lateinit var binding: TrainingPlanOverviewBinding

    var coach: CoachProfile? = null
        set(q) {
            q ?: return

            // The thumbnail is hidden when there is no cover URL; otherwise it loads the cover
            // with the preview cover as placeholder.
            binding.content.thumbnail.visibility =
                if (q.coverUrl != null) View.VISIBLE else View.GONE

            q.coverUrl?.let {
                binding.content.thumbnail.loadImage(
                    placeholderImage = q.previewCoverUrl,
                    imageUrl = it
                )
            }

            binding.content.iconView.loadAvatar(
                imageUrl = q.avatarUrl,
                placeholderImage = q.avatarPlaceholder,
                transform = CircleCropTransformation()
            )

            binding.content.durationView.text =
                resources.getString(R.string.coach_name_format, q.name)
        }
    var trainingPlan: TrainingPlanSummary? = null
        set(ra) {
            ra ?: return

            // A missing plan name falls back to the untitled string resource.
            binding.content.titleView.text = ra.name ?: resources.getString(R.string.untitled_plan)
            binding.content.subtitleView.text = ra.trainingPlan.description

            // Turning off nested scrolling keeps the block list from scrolling separately inside
            // its parent.
            binding.content.planList.isNestedScrollingEnabled = false
            binding.content.planList.setIntervalWorkoutBlocks(ra.trainingPlan.intervalWorkoutBlocks)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must follow super so the inflated child views already exist.
        binding = TrainingPlanOverviewBinding.bind(this)
    }
}
