/*
 * Warning banner that implements Tracker's batteryLevel property and shows itself only when a
 * level of 10 or below is set, filling in a formatted text line. Its layout is inflated into
 * itself in onFinishInflate. That must happen before a low level is set, because the setter looks
 * the text view up.
 */
package pelsanor.connect.dashboard.navigation.batterylevelwarning

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BatteryLevel
import unnamed.ResourceIdGroup
import pelsanor.connect.R
import unnamed.ResourceIdsB4
import unnamed.ThemeResources
import unnamed.Tracker
import unnamed.inflateView

class BatteryLevelWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ThemeResources.themeMain
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), Tracker {
    private val viewCache = mutableMapOf<Int, View>()

    override var batteryLevel: BatteryLevel? = null
        set(battery) {
            field = battery

            // A null level or level 11 hides the banner, while level 10 shows it.
            if (battery == null || battery.level > 10) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE

            val textView = findViewById<TextView>(R.id.batteryLevelTV)
            textView.text = resources.getString(ResourceIdsB4.titleResId, battery.level)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        inflateView(ResourceIdGroup.batteryLevelWarningLayout, true)
    }
}
