/*
 * Relays each finished text edit in one personal-details field: it stores the new text in the
 * shared holder, then asks EditPersonalDetailsView to refresh that field's clear icon and
 * re-evaluate the save item.
 */
package pelsanor.connect.settings.navigation.editsettings.editpersonaldetails

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import unnamed.BooleanHolder
import kotlin.jvm.internal.Ref.ObjectRef

class FieldTextWatcher(
    private val text: ObjectRef<String>,
    val v: EditPersonalDetailsView,
    private val imageView: ImageView,
    private val hasFocus: BooleanHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The holder is updated first because the visibility check reads it.
        text.element = s.toString()
        EditPersonalDetailsView.refreshClearButton(imageView, hasFocus, text)
        EditPersonalDetailsView.notifySaveState(v)
    }
}
