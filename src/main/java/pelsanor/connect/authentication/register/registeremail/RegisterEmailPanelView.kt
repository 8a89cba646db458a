/*
 * Shows a registration panel whose continue button is enabled only while the email field passes
 * EmailValidator, and exposes the button clicks as Rx streams. While the panel is attached, one
 * text watcher re-runs the validation after every edit; detaching removes it and clears the
 * reference. Each continue click is mapped to an EmailAddress read from the field at click time,
 * so the emitted value is the current text rather than the text present when the stream was
 * subscribed.
 */
package pelsanor.connect.authentication.register.registeremail

import unnamed.R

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
import unnamed.EmailAddress
import unnamed.EmailValidator
import io.reactivex.Observable
class RegisterEmailPanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val views = mutableMapOf<Int, View>()

    private var attachedEmailTextWatcher: TextWatcher? = null

    // Only views that were found are cached; missing ones are looked up again next time.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        return (views[id] ?: findViewById<View>(id)?.also { views[id] = it }) as T
    }

    /**
     * Built on first access and then reused, so every read of continueClicks returns the same
     * Observable instance.
     */
    private val continueClicksLazy = lazy {
        (findCachedView<AppCompatButton>(R.id.continueButton)).clicks().map { readEmail(this, it) }
    }
    private val loginWithExistingAccountClicksLazy = lazy {
        (findCachedView<TextView>(R.id.loginWithExistingAccountButton)).clicks()
    }

    private fun updateContinueButton() {
        // Validates the raw field text as typed, including any surrounding spaces.
        findCachedView<AppCompatButton>(R.id.continueButton).isEnabled = EmailValidator.isValid(findCachedView<EditText>(R.id.emailET).text.toString())
    }

    val continueClicks: Observable<EmailAddress> by continueClicksLazy
    val loginWithExistingAccountClicks: Observable<Unit> by loginWithExistingAccountClicksLazy

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        val emailTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateContinueButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        findCachedView<EditText>(R.id.emailET).addTextChangedListener(emailTextWatcher)
        attachedEmailTextWatcher = emailTextWatcher

    }

    override fun onDetachedFromWindow() {
        // The reference is null when no watcher was added; it is cleared after removal so a later
        // attach starts with a fresh watcher.
        attachedEmailTextWatcher?.let { findCachedView<EditText>(R.id.emailET).removeTextChangedListener(it) }
        attachedEmailTextWatcher = null
        super.onDetachedFromWindow()
    }

    /**
     * A null email clears the field, because TextView turns null text into an empty string; if the
     * watcher is attached, this also re-runs the validation.
     */
    fun setEmail(email: EmailAddress?) {
        findCachedView<EditText>(R.id.emailET).setText(email?.value)
    }

    private companion object {

        private fun readEmail(view: RegisterEmailPanelView, value: Unit) =
                EmailAddress(view.findCachedView<EditText>(R.id.emailET).text.toString())

    }

}
