/*
 * Shows a user's name, a circular avatar and a premium button in a header row. The binding is
 * created in onFinishInflate and every setter writes through it, so all of them need inflation to
 * be finished. A null avatarUrl clears the image at once, while a non-null one is deferred with
 * post and then loaded by Coil into badgeImage.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.transform.CircleCropTransformation
import coil.Coil
import unnamed.HeaderViewBinding
import coil.request.ImageRequest

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout (context, attrs, defStyleAttr) {

    private lateinit var binding: HeaderViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HeaderViewBinding.bind(this)
    }

    fun setOnPremiumLabelClickListener(f: () -> Unit) {
        binding.premiumButton.setOnClickListener { f() }
    }

    var username: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var avatarUrl: String? = null
        set(value) {
            if (value == null) {
                binding.badgeImage.setImageDrawable(null)
            } else {
                // Loaded after layout so the measured width can be appended as the size.
                post {
                    loadAvatar(value)
                }
            }
        }

    private fun loadAvatar(avatarUrl: String) {
        val imageView = binding.badgeImage
        // Appends the measured pixel width as the s parameter, so a width of 144 turns "...?id=7"
        // into "...?id=7&s=144".
        val sizedUrl = "$avatarUrl&s=${this.binding.badgeImage.measuredWidth}"
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(sizedUrl)
            .target(imageView)
        // CircleCropTransformation crops the loaded image to a circle before it is set on the
        // ImageView.
        request.transformations(CircleCropTransformation())
        imageLoader.enqueue(request.build())
    }

    fun setSubscribedState(subscribed: Boolean) {
        // GONE instead of INVISIBLE takes the button out of layout, so the row closes up when
        // subscribed is false.
        binding.premiumButton.visibility = if (subscribed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
