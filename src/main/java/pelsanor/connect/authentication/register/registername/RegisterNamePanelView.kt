/*
 * Registration panel that collects a first and last name, with the continue button enabled only
 * while both fields are non-empty. A single text watcher is shared by the two fields and is added
 * on the first attach only; the nameWatcherAdded flag stops later attaches from stacking
 * duplicates, and the watcher stays registered across detaches. Continue clicks are mapped to a
 * FullName built from both fields' text at the moment of the click.
 */
package pelsanor.connect.authentication.register.registername

import unnamed.R

import com.jakewharton.rxbinding3.view.clicks

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FullName
import io.reactivex.Observable
class RegisterNamePanelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val views = mutableMapOf<Int, View>()

    private var nameWatcherAdded = false

    // Only views that were found are cached; missing ones are looked up again next time.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        return (views[id] ?: findViewById<View>(id)?.also { views[id] = it }) as T
    }

    private fun updateContinueButton() {

        val button = findCachedView<AppCompatButton>(R.id.continueButton)
        val firstNameIsEmpty = findCachedView<EditText>(R.id.firstNameET).text.isEmpty()
        val lastNameIsEmpty = findCachedView<EditText>(R.id.lastNameET).text.isEmpty()

        // Example: first name "A" with an empty last name leaves the button disabled; typing any
        // character into the last name enables it.
        button.isEnabled = !firstNameIsEmpty && !lastNameIsEmpty

    }

    /**
     * Null names clear the matching field; if the watcher is registered, each setText re-evaluates
     * the button, so it ends up enabled only when both values are non-empty.
     */
    fun setNames(firstName: String?, lastName: String?) {
        findCachedView<EditText>(R.id.firstNameET).setText(firstName)
        findCachedView<EditText>(R.id.lastNameET).setText(lastName)
    }

    /**
     * Each read of this getter builds a new Observable from the button's clicks, unlike the lazily
     * cached streams in the other panels.
     */
    val continueClicks: Observable<FullName>
        get() = (findCachedView<AppCompatButton>(R.id.continueButton)).clicks()
                .map { readNameInput(this, it) }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        if (nameWatcherAdded) return

        // One watcher serves both name fields.
        val nameTextWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateContinueButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        findCachedView<EditText>(R.id.firstNameET).addTextChangedListener(nameTextWatcher)
        findCachedView<EditText>(R.id.lastNameET).addTextChangedListener(nameTextWatcher)
        nameWatcherAdded = true

    }

    private companion object {

        private fun readNameInput(view: RegisterNamePanelView, value: Unit): FullName {
            return FullName(
                    firstName = view.findCachedView<EditText>(R.id.firstNameET).text.toString(),
                    lastName = view.findCachedView<EditText>(R.id.lastNameET).text.toString()
            )
        }

    }

}
