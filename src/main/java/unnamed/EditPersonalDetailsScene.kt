package unnamed

import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import pelsanor.connect.settings.navigation.editsettings.editpersonaldetails.EditPersonalDetailsView

/**
 * Shows the personal details in editable fields; saving hands the entered values to the listener,
 * going up closes the flow.
 */
class EditPersonalDetailsScene(
    private val details: PersonalDetails,
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onClose()
        fun onEdit(changedPersonalDetailsOutput: PersonalDetailsOutput)
    }

    /** What was last entered: the form shows it again when the user comes back from an error. */
    private var entered: PersonalDetailsOutput? = null

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.edit_personal_details))

    override fun bindView(v: ViewHolder) {
        super.bindView(v)
        val view = v.view as EditPersonalDetailsView
        view.setEditTextCurrentValues(details)
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString()
        entered?.run {
            mapOf(R.id.firstNameET to firstName, R.id.lastNameET to lastName, R.id.emailET to emailAddress.value,
                R.id.passwordET to password.value).forEach { (id, value) -> view.findViewById<EditText>(id).setText(value) }
        }
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { listener.onClose() }
        toolbar.setOnMenuItemClickListener {
            listener.onEdit(
                PersonalDetailsOutput(
                    text(R.id.firstNameET),
                    text(R.id.lastNameET),
                    EmailAddress(text(R.id.emailET)),
                    Password(text(R.id.passwordET)),
                ).also { entered = it }
            )
            true
        }
    }
}
