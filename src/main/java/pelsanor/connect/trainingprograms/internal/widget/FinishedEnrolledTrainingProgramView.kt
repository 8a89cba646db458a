/*
 * Fills a card for a finished program with its title, its start-to-end dates and an optional coach
 * line. The binding is created in onFinishInflate, so coach and finishedEnrolledTrainingProgram
 * must be assigned only after inflation, or the lateinit access throws. The coach setter hides the
 * avatar and name when the coach is null. A null program leaves the earlier contents untouched.
 */
package pelsanor.connect.trainingprograms.internal.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import java.time.format.DateTimeFormatter
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.R
import unnamed.CompletedProgram
import unnamed.DrawableResIds
import unnamed.FinishedEnrolledTrainingProgramBinding
import unnamed.loadImage

internal class FinishedEnrolledTrainingProgramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private lateinit var binding: FinishedEnrolledTrainingProgramBinding

    var coach: CoachProfile? = null
        set(value) {
            field = value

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

    var finishedEnrolledTrainingProgram: CompletedProgram? = null

        set(value) {
            field = value

            if (value == null) {
                return
            }

            binding.titleTV.text = value.title
            // Only the end date is checked to decide whether the date line is shown.
            val endDate = value.dateRange.endDate
            // Without an end date, the icon and the text of datesTV are cleared.
            if (endDate != null) {
                // Puts the drawable at the start edge, which is the right side in right-to-left
                // layouts; the zeros leave the other three edges empty.
                binding.datesTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableResIds.drawableId,
                    0,
                    0,
                    0
                )

                // The dates_format template receives the formatted start date and then the end
                // date, both using the pattern read from date_pattern; String.format uses the
                // default locale.
                binding.datesTV.text = String.format(
                    context.getString(R.string.dates_format),
                    DateTimeFormatter.ofPattern(
                        resources.getString(R.string.date_pattern)
                    ).format(value.dateRange.startDate),
                    DateTimeFormatter.ofPattern(
                        resources.getString(R.string.date_pattern)
                    ).format(endDate)
                )
            } else {
                binding.datesTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.datesTV.text = null
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = FinishedEnrolledTrainingProgramBinding.bind(this)
    }
}
