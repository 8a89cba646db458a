/*
 * Shows a warning with the date on which the account will be deleted, or hides itself when there
 * is none. Its layout is inflated in onFinishInflate, and the text view is looked up whenever the
 * date is set.
 */
package pelsanor.connect.settings.navigation.widget

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.inflateView

class AccountDeletionWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * null sets the view to GONE and leaves the old text in place; a date makes it VISIBLE and
     * rewrites the text.
     */
    var deletionAtDate: ZonedDateTime? = null
        set(time) {
            field = time
            if (time == null) visibility = GONE else {
                visibility = VISIBLE
                // The date pattern comes from a string resource, so the format can differ with the
                // locale's resources.
                val dateString = time.format(DateTimeFormatter.ofPattern(resources.getString(R.string.deletionDatePattern)))
                val text = resources.getString(R.string.accountDeletionWarningText, dateString)
                // The text view exists only after onFinishInflate has inflated the layout, so the
                // date should be set after that.
                findViewById<TextView>(R.id.accountDeletionWarningText).text = text
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateView(R.layout.accountDeletionWarning, attachToRoot = true)
    }
}
