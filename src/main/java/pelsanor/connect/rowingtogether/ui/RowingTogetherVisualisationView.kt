package pelsanor.connect.rowingtogether.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.RowingTogetherVisualisationBinding
import unnamed.VisualisationItem
import unnamed.VisualisationSamples
import pelsanor.connect.rowingtogether.ui.internal.UserDataView

/**
 * Shows the users of a rowing together lobby: the first ones in the person slots that the
 * layout provides, the rest in the active users list.
 */
class RowingTogetherVisualisationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RowingTogetherVisualisationBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RowingTogetherVisualisationBinding.inflate(LayoutInflater.from(context), this)

        // Shows sample users in the layout editor preview.
        if (isInEditMode) {
            setUserData(VisualisationSamples.sampleUsers())
        }
    }


    fun setUserData(data: List<VisualisationItem>) {

        // firstPerson exists in every layout variant. With an empty list it is cleared.
        val firstUser = data.getOrNull(0)

        bindUserDataView(firstUser, binding.firstPerson, true)

        // Fill the person slots that this layout variant provides
        val remainingIndex = if (binding.secondPerson != null && binding.thirdPerson != null) {
            val secondUser = data.getOrNull(1)
            bindUserDataView(secondUser, binding.secondPerson!!, true)
            val thirdUser = data.getOrNull(2)
            bindUserDataView(thirdUser, binding.thirdPerson!!, true)
            3
        } else if (binding.secondPerson != null) {
            val secondUser = data.getOrNull(1)
            bindUserDataView(secondUser, binding.secondPerson!!, true)
            2
        } else if (binding.thirdPerson != null) {
            val secondUser = data.getOrNull(1)
            bindUserDataView(secondUser, binding.thirdPerson!!, true)
            2
        } else 1

        // The guard is needed because subList(3, 2) would throw. Example: with 3 slots and 5
        // users, indices 3 and 4 go to the list. With 2 users, the list is empty.
        if (remainingIndex < data.size) {
            binding.activeUsers.setActiveUsers(data.subList(remainingIndex, data.size))
        } else {
            binding.activeUsers.setActiveUsers(emptyList())
        }
    }

    /**
     * Binds the user to the view, or clears the view when there is no user.
     */
    fun bindUserDataView(user: VisualisationItem?, view: UserDataView, enabled: Boolean) {

        if (user != null) {
            view.setUserData(user, enabled)
        } else{
            view.resetUserData()
        }
    }
}
