/*
 * Renders one guide page: a title, an explanation, an optional image and up to two redirect
 * buttons. Each redirect button forwards its action to redirectActionClickListener, which the
 * owner replaces.
 */
package pelsanor.connect.deviceconnection.navigation.guide.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.DeviceConnectionGuideViewPagerBinding
import unnamed.GuideFrame
import unnamed.RedirectAction
import unnamed.R

internal class DeviceConnectionGuideViewPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * It is read when a click happens, so replacing it also affects buttons that are already
     * bound.
     */
    var redirectActionClickListener: (RedirectAction) -> Unit = {}

    private lateinit var binding: DeviceConnectionGuideViewPagerBinding

    private fun bindRedirectButton(
        view: TextView,
        redirectAction: RedirectAction?
    ) {
        // A null action leaves the button's text and click listener as they were; setFrame hides
        // the button in that case.
        redirectAction ?: return
        when (redirectAction) {
            RedirectAction.COMMOD -> view.text = view.resources.getString(R.string.commodText)
            RedirectAction.USB -> view.text = view.resources.getString(R.string.usbText)
            RedirectAction.S4 -> view.text = view.resources.getString(R.string.s4Text)
            else -> {}
        }
        view.setOnClickListener {
            redirectActionClickListener.invoke(redirectAction)
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DeviceConnectionGuideViewPagerBinding.bind(this)
    }

    fun setFrame(
        frame: GuideFrame
    ) {
        binding.titleText.text = resources.getString(frame.titleStringResId)
        binding.explanationText.text = resources.getString(frame.explanationResId)
        if (frame.imageResId != null) {
            binding.explanationImage.setImageResource(frame.imageResId)
            binding.explanationImageFrame.visibility = VISIBLE
        } else {
            binding.explanationImageFrame.visibility = GONE
        }
        // Visibility is set for both the null and non-null cases before binding, so a page without
        // an action hides a button left over from a previous frame.
        binding.redirectButton1.visibility = if (frame.redirectAction1 != null) VISIBLE else GONE
        bindRedirectButton(binding.redirectButton1, frame.redirectAction1)
        binding.redirectButton2.visibility = if (frame.redirectAction2 != null) VISIBLE else GONE
        bindRedirectButton(binding.redirectButton2, frame.redirectAction2)
    }

}
