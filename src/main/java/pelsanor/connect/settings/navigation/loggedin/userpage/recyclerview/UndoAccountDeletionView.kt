/*
 * Offers to undo a pending account deletion. A button click opens a confirmation dialog that names
 * the email address, and the caller's callback runs only on the positive button. At most one
 * dialog is tracked at a time, and it is dismissed when the view detaches.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import unnamed.EmailAddress
import unnamed.R
import unnamed.UndoAccountDeletionBinding

class UndoAccountDeletionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var dialog: Dialog? = null
    /**
     * Dismisses any dialog still showing before keeping the new one, so repeated clicks never
     * stack dialogs.
     */
    private fun setDialog(newDialog: Dialog) {
        dialog?.dismiss()
        dialog = newDialog
    }

    fun bindConfirmClick(emailAddress: EmailAddress, f: () -> Unit) {
        binding.button.setOnClickListener {
            showConfirmDialog(emailAddress, f)
        }
    }

    /**
     * show() displays the dialog before setDialog dismisses the previous one, so for a moment both
     * are open. Cancel has no action.
     */
    fun showConfirmDialog(emailAddress: EmailAddress, f: () -> Unit) {
        val newDialog = AlertDialog.Builder(context)
                .setTitle(R.string.undoAccountDeletionDialogTitle)
                .setMessage(resources.getString(R.string.undoAccountDeletionDialogText, emailAddress.value))
                .setNegativeButton(R.string.undoAccountDeletionDialogCancel, null)
                .setPositiveButton(R.string.undoAccountDeletionDialogConfirm) { _, _ ->
                    f()
                }.show()
        setDialog(newDialog)
    }

    internal lateinit var binding: UndoAccountDeletionBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UndoAccountDeletionBinding.bind(this)
    }

    /**
     * Dismissing here stops the dialog from outliving the window that owns it; clearing the field
     * drops the reference.
     */
    override fun onDetachedFromWindow() {
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }
}
