/*
 * Guards an account deletion request behind a confirmation dialog that shows the user's email
 * address. The request button opens the dialog, and only its positive button runs the caller's
 * callback. The view holds at most one dialog reference and dismisses it when it leaves the
 * window.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import unnamed.EmailAddress
import unnamed.R
import unnamed.RequestAccountDeletionBinding

class RequestAccountDeletionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var dialog: Dialog? = null

    /**
     * Dismisses the previous dialog before storing the new one, so repeated taps do not stack
     * dialogs.
     */
    private fun setDialog(dialog: Dialog?) {
        this.dialog?.dismiss()
        this.dialog = dialog
    }

    private lateinit var binding: RequestAccountDeletionBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RequestAccountDeletionBinding.bind(this)
    }

    fun setOnRequestDeletionClickListener(emailAddress: EmailAddress, f: () -> Unit) {
        binding.requestButton.setOnClickListener { showConfirmation(emailAddress, f) }
    }

    fun showConfirmation(emailAddress: EmailAddress, positiveClickListener: () -> Unit) {
        // show() is called inside the builder chain, so the dialog is already visible when
        // setDialog stores it; the negative button has a null listener and only closes the dialog.
        setDialog(
            AlertDialog.Builder(context)
                .setTitle(R.string.request_account_deletion_title)
                .setMessage(resources.getString(R.string.request_account_deletion_message, emailAddress.value))
                .setNegativeButton(R.string.request_account_deletion_cancel, null)
                .setPositiveButton(R.string.request_account_deletion_confirm) { _, _ ->
                    positiveClickListener()
                }.show()
        )
    }

    /**
     * Dismissing here keeps the dialog from outliving the view's window.
     */
    override fun onDetachedFromWindow() {
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }
}
