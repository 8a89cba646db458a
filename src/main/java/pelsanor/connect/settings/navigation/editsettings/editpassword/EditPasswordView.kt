/*
 * A password form with current, new and confirm fields, each paired with a clear button.
 * bindPasswordField gives each field its own focus flag and text holder. The field's focus
 * listener and its PasswordTextWatcher share these, and both recompute the clear button's
 * visibility from them. Every text change also re-checks whether the new and confirm fields match.
 * Save is enabled only for a matching, non-blank new password, and the mismatch warning shows
 * otherwise. Save starts disabled.
 */
package pelsanor.connect.settings.navigation.editsettings.editpassword

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BooleanHolder
import unnamed.EditPasswordBinding
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.animateLayout

internal class EditPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: EditPasswordBinding

    /**
     * Records focus into the field's holder, so later text changes see the current focus state.
     */
    private fun onFocusChanged(
        hasFocus: BooleanHolder,
        clearTextButton: ImageView,
        text: ObjectRef<String>,
        v: View,
        focus: Boolean
    ) {
        hasFocus.value = focus
        refreshClearButton(clearTextButton, hasFocus, text)
    }

    fun updateWarningVisibility() {
        animateLayout()
        binding
            .unequalPasswordsWarningTV
            .visibility = if (passwordsMatch()) GONE else VISIBLE
    }

    fun updateSaveMenuItem() {
        binding
            .toolbar
            .menu
            .findItem(R.id.action_save)
            .isEnabled = passwordsMatch() && binding.newPasswordET.text.isNotBlank()
    }

    fun passwordsMatch() : Boolean {
        // Exact, case-sensitive string comparison of the two fields.
        return (binding.newPasswordET.text.toString() == binding.newPasswordConfirmET.text.toString())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EditPasswordBinding.bind(this)

        // Disabled by hand because no text watcher has fired yet.
        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = false

        // The current-password field gets the same watcher, so typing there also refreshes save
        // and the warning, although both depend only on the new fields.
        binding.currentPasswordET.bindPasswordField(binding.currentPasswordIV)
        binding.newPasswordET.bindPasswordField(binding.newPasswordIV)
        binding.newPasswordConfirmET.bindPasswordField(binding.newPasswordConfirmIV)
    }

    private fun EditText.bindPasswordField(clearTextButton: ImageView) {
        val hasFocus = BooleanHolder()
        val text = ObjectRef<String>()
        // Starts as an empty string so the visibility check has text before the first edit.
        text.element = ""
        setOnFocusChangeListener { v, focus -> onFocusChanged(hasFocus, clearTextButton, text, v, focus) }

        addTextChangedListener(PasswordTextWatcher(text, this@EditPasswordView, clearTextButton, hasFocus))

        // Clearing sets the text to "", which triggers the watcher; that hides the button and
        // refreshes save and the warning.
        clearTextButton.setOnClickListener { this.clearField() }
    }

    companion object
    {
        // These companion extensions let PasswordTextWatcher call the view's refresh steps through
        // with(EditPasswordView).
        internal fun EditPasswordView.refreshClearButton(
            clearTextButton: ImageView,
            hasFocus: BooleanHolder,
            text: ObjectRef<String>
        ) {
            updateClearButtonVisibility(clearTextButton, hasFocus, text)
        }

        internal fun EditPasswordView.refreshSaveState() {
            updateSaveMenuItem()
        }

        internal fun EditPasswordView.refreshPasswordWarning() {
            updateWarningVisibility()
        }

        private fun EditText.clearField() {
            setText("")
        }

        // The clear button is shown only for a focused, non-empty field
        private fun updateClearButtonVisibility(
            clearTextButton: ImageView,
            hasFocus: BooleanHolder,
            text: ObjectRef<String>
        ) {
            clearTextButton.visibility = if (hasFocus.value && text.element.isNotEmpty()) VISIBLE else GONE
        }
    }
}
