/*
 * Fills a card with an enrolled program's title, session count and progress, plus an optional
 * coach line. The view binding is created in onFinishInflate, so both properties may be assigned
 * only after inflation finishes; assigning one earlier reads the uninitialized lateinit binding
 * and throws.
 */
package pelsanor.connect.trainingprograms.internal.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import kotlin.math.roundToInt
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.CompletedProgram
import unnamed.EnrolledTrainingProgramBinding
import unnamed.R
import unnamed.loadImage

internal class EnrolledTrainingProgramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private lateinit var binding: EnrolledTrainingProgramBinding

    var coach: CoachProfile? = null
        set(value) {
            field = value

            // A null coach hides both views, so the card shows no trainer line.
            binding.avatarIV.isVisible = value != null
            binding.nameTV.isVisible = value != null

            if (value == null) {
                return
            }

            binding.avatarIV.loadImage(
                value.avatarUrl,
                value.avatarPlaceholder,
                CircleCropTransformation()
            )

            binding.nameTV.text = resources.getString(
                R.string.trainer_format,
                value.name
            )
        }

    var enrolledTrainingProgram: CompletedProgram? = null

        set(value) {
            field = value

            // A null program leaves the title, session count and progress that were shown before.
            if (value == null) {
                return
            }

            binding.titleTV.text = value.title
            binding.sessionsTV.text = resources.getQuantityString(
                R.plurals.sessions,
                value.trainingPlanCount,
                value.trainingPlanCount
            )

            binding.percentTV.text = resources.getString(
                R.string.progress_format,
                (value.progress * 100).roundToInt()
            )

            // The bar is scaled horizontally by the same fraction, so 0.456 scales it to 45.6% of
            // its laid-out width.
            binding.progressBar.scaleX = value.progress.toFloat()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EnrolledTrainingProgramBinding.bind(this)
    }
}
