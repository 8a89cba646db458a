/*
 * Shows one heart-rate zone row: the zone's title and color, its heart-rate range in one of three
 * phrasings, and its percentage range. The binding is created in onFinishInflate, and all
 * rendering happens in the viewModel setter, so the view model must be assigned only after
 * inflation. Each zone branch updates the same views in the same way and differs only in its
 * string and color resources.
 */
package pelsanor.connect.hrzones.overview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.HrZoneItemBinding
import unnamed.R

class HrZoneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Assigned in onFinishInflate; reading it earlier, including through the viewModel setter,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HrZoneItemBinding

    var viewModel: NavigationItem.HeartRateZone? = null
        set(value) {
            field = value
            // Setting null stores it but leaves the views showing whatever zone was rendered
            // before.
            if (value == null) {
                return
            }

            // Every Zone constant has its own branch here, so a new constant would need a new
            // branch for its title and color.
            when (value.zone) {
                NavigationItem.HeartRateZone.Zone.Z1 -> {

                    binding.titleText.setText(R.string.hr_zone_1)
                    val color = R.color.zone1Color

                    binding.titleText.setTextColor(
                        resources.getColor(
                            color,
                            context.theme
                        )
                    )

                    // Index 0 of compoundDrawablesRelative is the range text's start drawable; if
                    // none is set, the safe call skips the tint.
                    binding.rangeText.compoundDrawablesRelative[0]?.setTint(
                        resources.getColor(color, context.theme)
                    )
                }
                NavigationItem.HeartRateZone.Zone.Z2 -> {

                    binding.titleText.setText(R.string.hr_zone_2)
                    val color = R.color.zone2Color

                    binding.titleText.setTextColor(
                        resources.getColor(
                            color,
                            context.theme
                        )
                    )

                    binding.rangeText.compoundDrawablesRelative[0]?.setTint(
                        resources.getColor(color, context.theme)
                    )
                }
                NavigationItem.HeartRateZone.Zone.Z3 -> {

                    binding.titleText.setText(R.string.hr_zone_3)
                    val color = R.color.zone3Color

                    binding.titleText.setTextColor(
                        resources.getColor(
                            color,
                            context.theme
                        )
                    )

                    binding.rangeText.compoundDrawablesRelative[0]?.setTint(
                        resources.getColor(color, context.theme)
                    )
                }
                NavigationItem.HeartRateZone.Zone.Z4 -> {
                    binding.titleText.setText(R.string.hr_zone_4)
                    val color = R.color.zone4Color

                    binding.titleText.setTextColor(
                        resources.getColor(
                            color,
                            context.theme
                        )
                    )

                    binding.rangeText.compoundDrawablesRelative[0]?.setTint(
                        resources.getColor(color, context.theme)
                    )
                }
                NavigationItem.HeartRateZone.Zone.Z5 -> {
                    binding.titleText.setText(R.string.hr_zone_5)
                    val color = R.color.zone5Color

                    binding.titleText.setTextColor(
                        resources.getColor(
                            color,
                            context.theme
                        )
                    )

                    binding.rangeText.compoundDrawablesRelative[0]?.setTint(
                        resources.getColor(color, context.theme)
                    )
                }
            }

            // A lower bound of 0 means the range has no lower limit, and an upper bound of
            // Int.MAX_VALUE means no upper limit. So 0..100 uses the up-to string with 100,
            // 50..Int.MAX_VALUE uses the at-least string with 50, and 50..100 uses the between
            // string with both ends. A range of 0..Int.MAX_VALUE takes the first branch.
            binding.rangeText.text = when {
                value.hrRange.first == 0 -> {
                    resources.getString(
                        R.string.hr_zone_range_up_to,
                        value.hrRange.last
                    )
                }
                value.hrRange.last == Int.MAX_VALUE -> {
                    resources.getString(
                        R.string.hr_zone_range_at_least,
                        value.hrRange.first
                    )
                }
                else -> {
                    resources.getString(
                        R.string.hr_zone_range_between,
                        value.hrRange.first,
                        value.hrRange.last
                    )
                }
            }

            // Both ends of the percentage range are always shown; for example, 60..70 fills the
            // string with 60 and 70.
            binding.percentageText.text = resources.getString(
                R.string.hr_zone_percentage,
                value.percentageRange.first,
                value.percentageRange.last
            )
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to this view itself, whose children come from its own XML, instead of inflating a
        // separate layout.
        binding = HrZoneItemBinding.bind(this)
    }
}
