/*
 * Keeps a forgot-password form's submit button in step with the e-mail field. A text listener,
 * attached once inflation finishes, re-runs the e-mail check on every edit and sets the button's
 * enabled state from the result.
 */
package pelsanor.connect.authentication.resetpassword.forgotpassword

import unnamed.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.EmailValidator

class ForgotPasswordView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The submit button is only enabled while the entered e-mail address is valid
        findViewById<EditText>(R.id.forgotEmailET).addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Runs after each edit, so until the user first types, the button keeps
                    // whatever enabled state the layout gives it.
                    findViewById<AppCompatButton>(R.id.forgotSubmitButton).isEnabled = EmailValidator.isValid(p0.toString())
                }
            }
        )

    }

}
