/*
 * Edit form for a person's first name, last name and email, with a toolbar save item that turns on
 * or off as the text changes. setEditTextCurrentValues records the starting values and fills the
 * fields. Every text edit then passes through a FieldTextWatcher back into notifySaveState, which
 * compares the current text with those starting values. Each field also has a clear icon, shown or
 * hidden from a focus flag and text holder that belong to that field alone. onFinishInflate must
 * run before any other method, because it creates the binding.
 */
package pelsanor.connect.settings.navigation.editsettings.editpersonaldetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BooleanHolder
import unnamed.EditPersonalDetailsBinding
import unnamed.EmailValidator
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.PersonalDetails
import unnamed.R

class EditPersonalDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var originalEmail: String = ""
    private var originalFirstName: String = ""
    private var originalLastName: String = ""

    private lateinit var binding: EditPersonalDetailsBinding

    /**
     * The originals are stored before setText because each setText fires that field's watcher,
     * which re-checks the save state against them. Once all three fields match their originals,
     * save ends up disabled.
     */
    fun setEditTextCurrentValues(personalDetails: PersonalDetails) {
        originalEmail = personalDetails.email.value
        originalFirstName = personalDetails.firstName
        originalLastName = personalDetails.lastName

        binding.firstNameET.setText(originalFirstName)
        binding.lastNameET.setText(originalLastName)
        binding.emailET.setText(originalEmail)

    }

    // A changed email needs a valid address and the password; otherwise only a name change enables saving
    private fun notifySaveState() {
        // Email is checked first, so when both the email and a name change, the email rules win.
        // For example, a new name plus a new valid email with an empty password leaves save
        // disabled.
        val isButtonEnabled = when {
            hasEmailChanged() -> isPasswordEntered() && isEmailValid()
            hasNameChanged() -> true
            else -> false
        }
        binding.toolbar.menu.findItem(R.id.save).isEnabled = isButtonEnabled
    }

    private fun hasEmailChanged() = binding.emailET.text.toString() != originalEmail

    private fun isEmailValid() = EmailValidator.isValid(binding.emailET.text.toString())

    /**
     * True when either name field differs from its original, compared as exact strings, so added
     * whitespace counts as a change.
     */
    private fun hasNameChanged() = when {
        binding.firstNameET.text.toString() != originalFirstName -> true
        binding.lastNameET.text.toString() != originalLastName -> true
        else -> false
    }

    /**
     * Blank means empty or only whitespace, so a password made only of spaces does not count as
     * entered.
     */
    private fun isPasswordEntered() = binding.passwordET.text.isNotBlank()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EditPersonalDetailsBinding.bind(this)
        // Save starts disabled until an edit makes notifySaveState enable it.
        binding.toolbar.menu.findItem(R.id.save).isEnabled = false
        bindClearableField(binding.emailET, binding.deleteEmailTextIV)
        bindClearableField(binding.firstNameET, binding.deleteFirstNameIV)
        bindClearableField(binding.lastNameET, binding.deleteLastNameIV)
        bindClearableField(binding.passwordET, binding.deletePasswordTextIV)
    }

    private fun bindClearableField(editText: EditText, imageView: ImageView) {
        // Each field gets its own focus flag and text holder, shared by the focus listener and the
        // text watcher, so either event can recompute that field's icon visibility.
        val hasFocus = BooleanHolder()
        val text = ObjectRef<String>()
        text.element = ""
        editText.setOnFocusChangeListener { v, hasFocus1 ->
            onEditFocusChanged(hasFocus, imageView, text, v, hasFocus1)
        }
        editText.addTextChangedListener(FieldTextWatcher(text, this, imageView, hasFocus))
        imageView.setOnClickListener { v -> clearEditText(editText, v) }
    }

    private fun onEditFocusChanged(
        hasFocus: BooleanHolder,
        imageView: ImageView,
        text: ObjectRef<String>,
        v: android.view.View,
        hasFocus1: Boolean
    ) {
        hasFocus.value = hasFocus1
        setClearButtonVisibility(imageView, hasFocus, text)
    }

    /**
     * Setting empty text fires the field's watcher, which hides the icon and re-evaluates the save
     * state.
     */
    private fun clearEditText(editText: EditText, view: android.view.View) {
        editText.setText("")
    }

    companion object {
        fun refreshClearButton(
            imageView: ImageView,
            hasFocus: BooleanHolder,
            text: ObjectRef<String>) {
            setClearButtonVisibility(imageView, hasFocus, text)
        }

        fun notifySaveState(view: EditPersonalDetailsView

        ) {
            view.notifySaveState()
        }

        private fun setClearButtonVisibility(
            imageView: ImageView,
            hasFocus: BooleanHolder,
            text: ObjectRef<String>
        ) {
            // The icon shows only while the field has focus and holds at least one character; the
            // text holder starts empty, so the icon is hidden until text arrives.
            imageView.visibility = if (hasFocus.value == true && text.element.length > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
