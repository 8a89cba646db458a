/*
 * Shows an error header for a user whose data could not be loaded, with the avatar and a message
 * naming the user. showError is the entry point: it starts the avatar load, then picks one of
 * three message strings from the HttpError and wraps it with formatMessage. Avatar loading follows
 * the same deferred Coil path as HeaderView, and every method needs the binding created in
 * onFinishInflate.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import coil.transform.CircleCropTransformation
import coil.Coil
import unnamed.HttpError
import coil.request.ImageRequest
import unnamed.OutdatedHeaderBinding
import unnamed.R

class OutdatedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: OutdatedHeaderBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OutdatedHeaderBinding.bind(this)
    }

    /**
     * The username is the first format argument and the inner message the second, as
     * outdated_error_message receives them.
     */
    fun formatMessage(message: String, username: String) =
        resources.getString(R.string.outdated_error_message, username, message)

    fun setRetryClickListener(f: () -> Unit) {
        binding.retryButton.setOnClickListener{ f() }
    }

    private fun setAvatarUrl(avatarUrl: String?) {
        // Null clears the current image immediately instead of waiting for layout.
        if (avatarUrl == null) {
            binding.profilePictureImageView.setImageDrawable(null)
        } else {
            // Loaded after layout so the measured width can be appended as the size.
            post { loadAvatar(avatarUrl) }
        }
    }

    private fun loadAvatar(avatarUrl: String) {
        val imageView = binding.profilePictureImageView
        val sizedUrl = "$avatarUrl&s=${binding.profilePictureImageView.measuredWidth}"
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(sizedUrl)
            .target(imageView)
        request.transformations(CircleCropTransformation())
        imageLoader.enqueue(request.build())
    }

    fun showError(username: String, profilePictureUrl: String?, httpError: HttpError) {
        setAvatarUrl(profilePictureUrl)
        // ConnectionError is checked first and always gets the network message; otherwise a status
        // code such as 503 is formatted into outdated_servererror, and a null code falls back to
        // outdated_unknownerror.
        if (httpError is HttpError.ConnectionError) {
            binding.errorText.text = formatMessage(
                resources.getString(R.string.outdated_networkerror),
                username
            )
        } else {
            val statusCode = httpError.statusCode
            if (statusCode != null) {
                binding.errorText.text = formatMessage(
                    resources.getString(R.string.outdated_servererror, statusCode),
                    username
                )
            } else {
                binding.errorText.text = formatMessage(
                    resources.getString(R.string.outdated_unknownerror),
                    username
                )
            }
        }
    }
}
