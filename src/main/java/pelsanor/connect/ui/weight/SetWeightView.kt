/*
 * Shows a body weight as a title and lets the user step it up or down by 1000 grams with two image
 * buttons. setDefaultWeight must run first. It stores the starting weight, shows a "--"
 * placeholder and wires the buttons. Each step then replaces the weight, redraws the title and
 * re-checks both button states. On state saving the weight's grams go into a Bundle, come back as
 * pendingWeight and are shown when the view is next attached, while editedWeight reports a weight
 * only after a button press.
 */
package pelsanor.connect.ui.weight

import unnamed.R

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.BodyWeight
import unnamed.ItemBinding
import unnamed.WeightFactory

class SetWeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = R.style.setWeightView
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds a restored weight until attachment; onAttachedToWindow moves it into _currentWeight,
     * shows it and clears it.
     */
    private var pendingWeight: BodyWeight? = null
    private var _currentWeight: BodyWeight? = null
    /**
     * Set by any step, so editedWeight stays null after setDefaultWeight until the user presses a
     * button.
     */
    private var edited = false
    private val binding by lazy { ItemBinding.bind(this) }

    /**
     * Upper bound for the increment button; with no weight this is false, because 999.0 is not
     * below 999.0.
     */
    private val canIncrease get() = (_currentWeight?.kilograms ?: 999.0) < 999.0

    /**
     * Strictly greater than 2.0, so exactly 2.0 kg disables the decrement button; no weight also
     * gives false.
     */
    private val canDecrease get() = (_currentWeight?.kilograms ?: 0.0) > 2.0

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.viewSetWeight, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingWeight?.let {
            _currentWeight = it
            setWeight(it)
            pendingWeight = null
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            _currentWeight?.grams?.let { putInt("weight", it) }
            putParcelable("super", super.onSaveInstanceState())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }
        // getInt returns 0 for a missing key, so a stored 0 grams is read as no saved weight.
        state.getInt("weight").takeIf { it != 0 }?.let {
            pendingWeight = WeightFactory.create(it)
        }
        super.onRestoreInstanceState(state.getParcelable("super"))
    }

    fun setDefaultWeight(weight: BodyWeight) {
        _currentWeight = weight
        // The title keeps the placeholder until the first step, even though a weight is now held.
        binding.title.text = resources.getString(R.string.weightValue, "--")
        binding.incrementWeightIV.setOnClickListener { increaseWeight() }
        binding.decrementWeightIV.setOnClickListener { decreaseWeight() }
    }

    private fun setWeight(weight: BodyWeight) {
        binding.title.text = resources.getString(R.string.weightValue, weight.kilograms.toString())
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.weightText))
    }

    fun decreaseWeight() {
        edited = true
        _currentWeight?.grams?.let {
            // The bounds are not checked here and act only through the disabled buttons; from
            // 80000 grams this builds a BodyWeight from 79000.
            _currentWeight = BodyWeight(it - 1000)
            _currentWeight?.let { weight -> setWeight(weight) }
            binding.decrementWeightIV.setButtonEnabled(canDecrease)
            binding.incrementWeightIV.setButtonEnabled(canIncrease)
        }
    }

    fun increaseWeight() {
        edited = true
        _currentWeight?.grams?.let {
            _currentWeight = BodyWeight(it + 1000)
            _currentWeight?.let { weight -> setWeight(weight) }
            binding.decrementWeightIV.setButtonEnabled(canDecrease)
            binding.incrementWeightIV.setButtonEnabled(canIncrease)
        }
    }

    /**
     * Disabled buttons are drawn at half opacity, so the reached bound is visible.
     */
    fun View.setButtonEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        this.alpha = if (this.isEnabled) 1f else 0.5f
    }

    val editedWeight get() = if (edited) _currentWeight else null
}
