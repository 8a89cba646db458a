/*
 * Exposes a button in its bound layout through a setup-click callback; the binding is created in
 * onFinishInflate, so setOnSetupClickListener works only after inflation has finished.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.SoundPreferencesBinding

class SoundPreferencesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    internal lateinit var binding: SoundPreferencesBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SoundPreferencesBinding.bind(this)
    }

    /**
     * Each call replaces the button's previous click listener, so only the most recent callback
     * runs.
     */
    fun setOnSetupClickListener(f: () -> Unit) {
        binding.button.setOnClickListener {
            f()
        }
    }

}
