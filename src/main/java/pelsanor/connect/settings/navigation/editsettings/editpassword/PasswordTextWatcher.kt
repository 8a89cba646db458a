/*
 * Forwards each edit of one password field to EditPasswordView. It stores the latest text in the
 * holder shared with that field's focus listener, then refreshes the clear button, the save item
 * and the mismatch warning, in that order.
 */
package pelsanor.connect.settings.navigation.editsettings.editpassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import unnamed.BooleanHolder
import kotlin.jvm.internal.Ref.ObjectRef

internal class PasswordTextWatcher(
    private val text: ObjectRef<String>,
    private val passwordView: EditPasswordView,
    private val clearTextButton: ImageView,
    private val hasFocus: BooleanHolder
) : TextWatcher {

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        text.element = s.toString()
        // with brings the companion's extension functions into scope for these calls.
        with(EditPasswordView) {
            passwordView.refreshClearButton(clearTextButton, hasFocus, text)
            passwordView.refreshSaveState()
            passwordView.refreshPasswordWarning()
        }
    }
}
