/*
 * Keeps the login button disabled until both the email and password fields hold at least one
 * character. On attach it sets the button's state once, then registers a watcher on each field
 * that recomputes the state after every edit. On detach it removes those same watchers, using the
 * references kept in two fields. Child views are resolved through a per-instance map keyed by
 * resource id, so once an id is found it is not searched for in the hierarchy again.
 */
package pelsanor.connect.authentication.login.credentials

import unnamed.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

class LoginView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Hold the watchers added on attach so onDetachedFromWindow can remove exactly those
     * instances; each attach overwrites them.
     */
    private var emailWatcher: TextWatcher? = null
    private var passwordWatcher: TextWatcher? = null

    private val views = mutableMapOf<Int, View>()

    // Only views that were found are cached; missing ones are looked up again next time.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        return (views[id] ?: findViewById<View>(id)?.also { views[id] = it }) as T
    }

    /**
     * Enables the button only when neither field is empty; whitespace counts as content, so a
     * single space in each field is enough to enable it.
     */
    private fun updateContinueButton() {

        val button = findCachedView<AppCompatButton>(R.id.loginButton)
        val emailIsEmpty = findCachedView<EditText>(R.id.emailET).text.isEmpty()
        val passwordIsEmpty = findCachedView<EditText>(R.id.passwordET).text.isEmpty()

        button.isEnabled = !emailIsEmpty && !passwordIsEmpty

    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        // Runs before any watcher exists so the button reflects text already in the fields before
        // the first edit.
        updateContinueButton()

        val emailInput = findCachedView<EditText>(R.id.emailET)
        val emailTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateContinueButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        emailInput.addTextChangedListener(emailTextWatcher)
        emailWatcher = emailTextWatcher

        val passwordInput = findCachedView<EditText>(R.id.passwordET)
        val passwordTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateContinueButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        passwordInput.addTextChangedListener(passwordTextWatcher)
        passwordWatcher = passwordTextWatcher

    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()

        findCachedView<EditText>(R.id.emailET).removeTextChangedListener(emailWatcher)
        findCachedView<EditText>(R.id.passwordET).removeTextChangedListener(passwordWatcher)

    }

}
