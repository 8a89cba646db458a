package pelsanor.connect.rowingtogether.ui.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pelsanor.connect.rowingtogether.ui.AvatarView
import unnamed.R
import unnamed.VisualisationItem

/**
 * One person slot of a rowing-together visualisation: the user's avatar and name, and the value
 * of the metric shown for them.
 */
class UserDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val avatar: AvatarView
    private val valueText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.user_data_view, this, true)
        avatar = findViewById(R.id.userAvatar)
        valueText = findViewById(R.id.valueText)
    }

    /** Shows the user; enabled picks the active or inactive style of the name. */
    fun setUserData(user: VisualisationItem, enabled: Boolean) {
        avatar.bindUser(user, enabled)
        valueText.text = user.data.getShortTitle(resources)
        visibility = VISIBLE
    }

    /** Empties the slot. */
    fun resetUserData() {
        avatar.clearUi()
        valueText.text = ""
        visibility = INVISIBLE
    }
}
