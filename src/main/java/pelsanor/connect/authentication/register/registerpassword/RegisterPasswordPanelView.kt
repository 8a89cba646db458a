/*
 * Registration panel for choosing a password: the continue button is enabled only when the
 * password passes PasswordValidator and the repeated entry matches it exactly. Watchers on both
 * fields are added once, in onFinishInflate, and each edit calls updateRequirementError. That
 * method animates the change, refreshes the button and picks at most one message for a single
 * error TextView. An invalid password takes priority over a mismatch, and a mismatch is shown only
 * once the repeat field has more than four characters. Continue clicks emit a Password read from
 * the first field when clicked.
 */
package pelsanor.connect.authentication.register.registerpassword

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import unnamed.Password
import unnamed.PasswordValidator
import unnamed.R
import androidx.transition.TransitionManager

class RegisterPasswordPanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val views = mutableMapOf<Int, View>()

    // Only views that were found are cached; missing ones are looked up again next time.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        return (views[id] ?: findViewById<View>(id)?.also { views[id] = it }) as T
    }

    private fun EditText.isPasswordValid(): Boolean =
            PasswordValidator.isValid(text.toString())

    private fun passwordsMatch(): Boolean {
        val password = findCachedView<EditText>(R.id.passwordET).text.toString()
        val passwordRepeat = findCachedView<EditText>(R.id.repeatPasswordET).text.toString()
        return password == passwordRepeat
    }

    private fun isPasswordInvalid(): Boolean =
            !findCachedView<EditText>(R.id.passwordET).isPasswordValid()

    /**
     * Created on the first read of continueClicks and then returned on every later read, so all
     * callers get the same Observable.
     */
    private val continueClicksLazy = lazy {
        (findCachedView<AppCompatButton>(R.id.continueButton)).clicks().map { readPassword(this, it) }
    }

    private fun passwordsDoNotMatch() = !passwordsMatch()

    /**
     * Unlike the message logic below, this ignores the four-character threshold: a valid password
     * with an identical repeat enables the button at any length.
     */
    private fun updateContinueButton() {
        findCachedView<AppCompatButton>(R.id.continueButton).isEnabled =
                passwordsMatch() && PasswordValidator.isValid(findCachedView<EditText>(R.id.passwordET).text.toString())
    }

    private fun updateRequirementError() {

        // Records the current layout so the visibility changes made below animate on the next
        // layout pass.
        TransitionManager.beginDelayedTransition(this)

        updateContinueButton()

        if (findCachedView<EditText>(R.id.repeatPasswordET).text.isBlank())
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).visibility = View.GONE

        // Example: with a valid password, a repeat of "abc" (3 characters) hides the message even
        // though the two differ; once the repeat reaches 5 differing characters, the mismatch text
        // appears.
        if (isPasswordInvalid()) {
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).visibility = View.VISIBLE
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).text = this.resources.getString(R.string.invalid_password)
        } else if (findCachedView<EditText>(R.id.repeatPasswordET).text.length <= 4) {
            // A mismatch is reported only once the repeated password is longer than four characters.
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).visibility = View.GONE
        } else if (passwordsDoNotMatch()) {
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).visibility = View.VISIBLE
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).text = this.resources.getString(R.string.passwords_do_not_match)
        } else {
            findCachedView<TextView>(R.id.passwordRequirementErrorTV).visibility = View.GONE
        }

    }

    val continueClicks: Observable<Password>
        get() = continueClicksLazy.value

    /**
     * Watchers are added here rather than on attach, so they are registered once per inflated
     * instance and stay for its lifetime.
     */
    override fun onFinishInflate() {

        super.onFinishInflate()

        findCachedView<EditText>(R.id.passwordET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateRequirementError()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findCachedView<EditText>(R.id.repeatPasswordET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateRequirementError()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    private companion object {

        /**
         * Reads only the first field; the repeat is checked only through the button's enabled
         * state.
         */
        private fun readPassword(view: RegisterPasswordPanelView, value: Unit): Password {
            return Password(view.findCachedView<EditText>(R.id.passwordET).text.toString())
        }

    }

}
