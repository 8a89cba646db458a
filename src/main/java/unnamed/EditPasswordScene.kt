/*
 * Presents a password form and reports its toolbar actions to a callback. Each createScene call
 * returns a new inner presenter, which inflates the edit_password layout and wires the toolbar
 * when the view is bound. The callback receives the current, new and confirmation passwords
 * exactly as typed, in that order.
 */
package unnamed

import android.view.ViewGroup
import android.widget.EditText
import pelsanor.connect.settings.navigation.editsettings.editpassword.EditPasswordView

/**
 * The password entry screen of the change-password flow: saving hands the three entered passwords
 * to the callback, going up cancels.
 */
open class EditPasswordScene(private val callback: Callback) : BaseScreen() {

    interface Callback {
        fun onCancel()
        fun onPasswordsSubmitted(passwords: Passwords)
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> = Entry()

    private inner class Entry : BasePresenter<ViewHolder>(), SceneViewFactory2 {

        override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
            ViewHolder(parent.inflateView(R.layout.edit_password))

        override fun bindView(v: ViewHolder) {
            super.bindView(v)
            // The inflated root must be an EditPasswordView; any other layout root fails this
            // cast.
            val binding = (v.view as EditPasswordView).binding
            fun password(field: EditText) = Password(field.text.toString())
            binding.toolbar.setNavigationOnClickListener { callback.onCancel() }
            binding.toolbar.setOnMenuItemClickListener {
                callback.onPasswordsSubmitted(
                    Passwords(
                        password(binding.currentPasswordET),
                        password(binding.newPasswordET),
                        password(binding.newPasswordConfirmET),
                    )
                )
                // Returning true marks the click as handled. The item is never inspected, so any
                // menu item submits the passwords.
                true
            }
        }
    }
}
