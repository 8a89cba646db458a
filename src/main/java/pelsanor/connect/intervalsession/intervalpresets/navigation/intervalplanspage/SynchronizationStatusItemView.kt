/*
 * Shows the synchronization state in one row: a title text with a leading icon, plus a detail view
 * that serves as the refresh control. showSyncStatus picks one of three states.
 * setOnRefreshClickListener attaches the callback to the detail view, so a refresh can only be
 * tapped while that view is visible.
 */
package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.HttpError
import unnamed.IntervalPresetsResult
import unnamed.SynchronizationStatusItemBinding
import unnamed.R

class SynchronizationStatusItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: SynchronizationStatusItemBinding
    var intervalPresets: IntervalPresetsResult? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SynchronizationStatusItemBinding.bind(this)
    }

    fun showSyncStatus(loading: Boolean, error: HttpError?) {
        // Loading is checked first, so it takes precedence over an error. Only the error branch
        // returns early and keeps the detail view visible; the loading and ok branches fall
        // through to the line that hides it.
        when {
            loading -> {
                binding.titleView.text = resources.getString(R.string.sync_status_loading)
            }
            error != null -> {
                binding.titleView.text = resources.getString(R.string.sync_status_error)
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sync_error, 0, 0, 0)
                binding.detailView.visibility = View.VISIBLE
                return
            }
            else -> {
                binding.titleView.text = resources.getString(R.string.sync_status_ok)
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sync_ok, 0, 0, 0)
            }
        }

        binding.detailView.visibility = View.GONE
    }

    fun setOnRefreshClickListener(f: () -> Unit) {
        // Each call replaces the previous listener, so rebinding a recycled row does not stack
        // callbacks.
        binding.detailView.setOnClickListener {
            f()
        }
    }
}
