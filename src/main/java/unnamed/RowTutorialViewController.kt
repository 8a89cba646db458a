/*
 * Drives the tutorial row's view. It shows either an error message or the tutorial video,
 * depending on the URL lookup result, and exposes navigation-up and retry taps as flows. Each flow
 * sets its click listener only when it is collected, so taps before collection are not delivered.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal class RowTutorialViewController(
        override val view: ViewGroup
) : RowTutorialView, DisposableHost {

    private val binding = RowTutorialBinding.bind(view)

    init {
        binding.analyticsBadge?.visibility =
                if (FeatureFlags.isAnalyticsEnabled) View.VISIBLE
                else View.GONE
    }

    /**
     * Each collector installs the toolbar listener, and awaitClose clears it when collection ends;
     * a second collector would replace the first one's listener.
     */
    override val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar?.setNavigationOnClickListener { trySend(Unit) }
        awaitClose { binding.toolbar?.setNavigationOnClickListener(null) }
    }

    override val retryClicks: Flow<Unit> = channelFlow {
        binding.errorMessageView.setOnClickListener { trySend(Unit) }
        awaitClose()
    }

    override fun onTryUrlResult(httpTryUrl: Result4<String>) {
        // Both branches set the visibility of both views, so after any result exactly one of the
        // error view and the video view is shown.
        when (httpTryUrl) {
            is Result4.Failure -> showError(httpTryUrl.error)
            is Result4.Success -> showVideo(httpTryUrl)
        }
    }

    private fun showError(error: HttpError) {
        binding.errorMessageView.setErrorMessageText(error)
        binding.errorMessageView.visibility = View.VISIBLE
        binding.rowTutorialVideoView.visibility = View.GONE
    }

    private fun showVideo(result: Result4.Success<String>) {
        binding.errorMessageView.visibility = View.GONE
        binding.rowTutorialVideoView.visibility = View.VISIBLE
        binding.rowTutorialVideoView.setVideoUrl(result.value)
    }

}
