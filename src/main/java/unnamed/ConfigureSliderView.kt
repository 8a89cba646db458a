/*
 * Binds a heart-rate zone settings screen, where up to two multi-thumb sliders and a
 * max-heart-rate text field edit one HeartRateZones snapshot held in sliderValues. setValues must
 * run first, because both listeners only copy an existing snapshot and store null while there is
 * none. Each update enables the save button only when the zones strictly ascend below maxHr, and
 * replays the newest snapshot through a one-slot shared flow. Toolbar and save-button clicks are
 * cold channel flows that attach their click listeners when collected.
 */
package unnamed

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import pelsanor.connect.hrzones.overview.navigation.internal.HorizontalMultiSlider
import pelsanor.connect.hrzones.overview.navigation.internal.VerticalMultiSlider

class ConfigureSliderView(override val view: View) : DisposableHost, SliderContainer {
    /**
     * Slider thumbs use fractions of this value; zone2 = 120 becomes thumb position 0.5, and 0.5
     * maps back to 120.
     */
    private val maxValue = 240
    private val binding = SliderBinding.bind(view)

    private val sliderListener = SliderChangeListener()
    private val thresholdWatcher = ThresholdTextWatcher()

    init {
        binding.includedBinding.horizontalSlider?.setMultiSliderListener(sliderListener)
        binding.includedBinding.verticalSlider?.setMultiSliderListener(sliderListener)
        binding.includedBinding.thresholdInput.addTextChangedListener(thresholdWatcher)
    }

    /**
     * Each collector installs its own navigation listener, and closing the flow removes it.
     */
    override val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener { trySendBlocking(Unit) }
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    private val saveClickStream: Flow<HeartRateZones> = channelFlow {
        // Clicks before setValues send nothing, since sliderValues is still null.
        binding.actionButton.setOnClickListener { sliderValues?.also { trySendBlocking(it) } }
        awaitClose()
    }

    private var dialog: Dialog? = null
    private var sliderValues: HeartRateZones? = null

    /**
     * With replay = 1 only the newest snapshot is kept, so tryEmit succeeds without suspending.
     */
    private val valuesChannel = MutableSharedFlow<HeartRateZones>(replay = 1)
    private val valuesFlow: Flow<HeartRateZones> = valuesChannel.asSharedFlow()

    override fun saveClicks(): Flow<HeartRateZones> = saveClickStream

    override fun setValues(data: HeartRateZones) {
        val input1 = data.zone1.toDouble() / maxValue
        val input2 = data.zone2.toDouble() / maxValue
        val input3 = data.zone3.toDouble() / maxValue
        val input4 = data.zone4.toDouble() / maxValue

        val thresholdInput = data.maxHr
        // setText runs the text watcher before returning, and the watcher works on the previous
        // snapshot; updateValues(data) below then replaces whatever it stored.
        binding.includedBinding.thresholdInput.setText(thresholdInput.toString())
        applyThumbs(listOf(input1, input2, input3, input4))
        updateValues(data)
        // Called directly to fill the zone labels; it also stores zones rebuilt from the fractions
        // by truncation, which can differ slightly from data.
        sliderListener.onValuesChanged(input1, input2, input3, input4)
    }

    override fun showDismissDialog(dismissAction: () -> Unit) {
        replaceDialog(AlertDialog.Builder(view.context)
                .setTitle(R.string.title)
                .setMessage(R.string.message)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener { dismissAction() }
                .show())
    }

    private fun replaceDialog(dialog: Dialog?) {
        // Only one dialog is tracked, so showing a new one dismisses the old one and runs its
        // dismiss action.
        this.dialog?.dismiss()
        this.dialog = dialog
    }

    private fun updateValues(values: HeartRateZones?) {
        this.sliderValues = values
        values.also { heartRateZones ->
            if (heartRateZones != null) {
                binding.actionButton.isEnabled = with(heartRateZones) {
                    // Example: maxHr 190 with zones 100, 120, 140, 160 enables save; equal
                    // neighbours or maxHr 0 disable it.
                    maxHr > zone4 && zone4 > zone3 && zone3 > zone2 && zone2 > zone1
                }
                valuesChannel.tryEmit(heartRateZones)
            }
        }
    }

    override fun setBusy(busy: Boolean) {
        // setBusy(false) enables the button whether or not the zones are valid, until the next
        // updateValues call.
        binding.actionButton.isEnabled = !busy
        binding.includedBinding.verticalSlider?.isEnabled = !busy
        binding.includedBinding.horizontalSlider?.isEnabled = !busy
    }

    private fun applyThumbs(list: List<Double>) {
        binding.includedBinding.horizontalSlider?.setSliderThumbs(list)
        binding.includedBinding.verticalSlider?.setSliderThumbs(list)
    }

    inner class SliderChangeListener : SliderValuesListener {
        override fun onValuesChanged(first: Double, second: Double, third: Double, fourth: Double) {
            // Each fraction is scaled by 240 and truncated, so 0.6 becomes 144.
            val firstVal = (maxValue.toDouble() * first).toInt()
            val secondVal = (maxValue.toDouble() * second).toInt()
            val thirdVal = (maxValue.toDouble() * third).toInt()
            val fourthVal = (maxValue.toDouble() * fourth).toInt()
            binding.includedBinding.zone1Label.text = "<%d".format(firstVal)
            binding.includedBinding.zone2Label.text = "%d-%d".format(firstVal, secondVal)
            binding.includedBinding.zone3Label.text = "%d-%d".format(secondVal, thirdVal)
            binding.includedBinding.zone4Label.text = "%d-%d".format(thirdVal, fourthVal)
            binding.includedBinding.zone5Label.text = ">%d".format(fourthVal)

            // With no snapshot yet, the copy is null and updateValues stores null without touching
            // the button.
            updateValues(sliderValues?.copy(
                    zone1 = firstVal,
                    zone2 = secondVal,
                    zone3 = thirdVal,
                    zone4 = fourthVal))
        }
    }

    inner class ThresholdTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateValues(editable?.toString()?.toIntOrNull().let { threshold ->
                sliderValues?.let {
                    when {
                        // Empty or non-numeric text and values over 240 store maxHr 0, which fails
                        // the ordering check; "250" becomes 0, while "180" is kept.
                        threshold == null -> it.copy(maxHr = 0)
                        threshold > maxValue -> it.copy(maxHr = 0)
                        else -> it.copy(maxHr = threshold)
                    }
                }
            })
        }

        override fun beforeTextChanged(ignored: CharSequence?, ignored1: Int, ignored2: Int, ignored3: Int) {}
        override fun onTextChanged(ignored: CharSequence?, ignored1: Int, ignored2: Int, ignored3: Int) {}
    }
}
