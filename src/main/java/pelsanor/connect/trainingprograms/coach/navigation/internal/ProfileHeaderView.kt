/*
 * Renders a profile header: a cover image sized by header type, a circular avatar fetched with
 * Coil, and one icon for each social network that has a URL. Assigning viewModel drives everything
 * through updateContent. updateContent needs binding, so the view must have finished inflating
 * before the first assignment. Icon and avatar taps become calls on the two listener fields. An
 * avatar tap is only reported once the image has loaded, using the drawable kept in
 * profilePicture.
 */
package pelsanor.connect.trainingprograms.coach.navigation.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import unnamed.CircleCropWithBorderTransformation
import unnamed.ProfileHeaderViewBinding
import unnamed.ProfileState
import unnamed.R
import unnamed.SocialLink
import unnamed.loadImage
import unnamed.loadSvg

internal class ProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the loaded avatar drawable; while this is null, avatar taps have no effect.
     */
    var onProfilePictureClickedListener: ProfilePictureClickListener? = null
    var onExternalLinkClickedListener: ExternalLinkClickListener? = null

    /**
     * Set in onFinishInflate; because it is lateinit, reading it any earlier throws.
     */
    private lateinit var binding: ProfileHeaderViewBinding
    /**
     * Holds the last avatar that loaded successfully. It is null while a load is pending or after
     * a load that failed, and it gates onProfilePictureClick.
     */
    private var profilePicture: Drawable? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProfileHeaderViewBinding.bind(this)
    }

    /**
     * Only a non-null value that differs by equals triggers a redraw, so assigning null or an
     * equal header leaves the view unchanged. updateContent runs before the new value is stored in
     * the field.
     */
    var viewModel: ProfileState.ProfileHeader? = null
        set(value) {
            if (value != null && value != field) {
                updateContent(value)
                field = value
            }
        }

    private fun updateContent(viewModel: ProfileState.ProfileHeader) {
        // Company headers use their own dimension. getDimension returns pixels as a float, which
        // toInt truncates, so 180.6 becomes 180.
        val coverHeight = if(viewModel.isCompanyHeader) {
            R.dimen.companyHeaderHeight
        } else {
            R.dimen.headerHeight
        }

        binding.headerIV.layoutParams.height = resources.getDimension(coverHeight).toInt()

        // A cover URL takes priority over an SVG; with neither, only a solid background colour is
        // shown.
        if (viewModel.coverUrl != null) {
            binding.headerIV.loadImage(viewModel.coverUrl, viewModel.previewCover)
        } else if (viewModel.coverSvg != null) {
            binding.headerIV.loadSvg(viewModel.coverSvg)
        } else {
            binding.headerIV.setBackgroundColor(ContextCompat.getColor(context, R.color.headerBackground))
        }

        // Cleared before the new request so that a tap during loading cannot hand out the previous
        // header's avatar.
        profilePicture = null
        // Coil request that crops the avatar to a circle with a border, passing 0.075f as
        // percentageBoarder and the avatar border colour.
        val request = ImageRequest.Builder(context)
            .data(viewModel.avatarUrl)
            .transformations(CircleCropWithBorderTransformation(
                CircleCropWithBorderTransformation.Stroke(
                    percentageBoarder = 0.075f,
                    color = context.getColor(R.color.avatarBorder)
                )
            ))
            .target(object : Target {
                // Shows whatever placeholder Coil supplies while the request runs.
                override fun onStart(placeholder: Drawable?) {
                    binding.avatarIV.setImageDrawable(placeholder)
                }

                override fun onError(error: Drawable?) {
                }

                // The only place profilePicture becomes non-null, which is what enables the avatar
                // tap.
                override fun onSuccess(result: Drawable) {
                    profilePicture = result
                    binding.avatarIV.setImageDrawable(result)
                }
            })
            .build()

        // Enqueueing is asynchronous, so the target callbacks above update the view later.
        Coil.imageLoader(context).enqueue(request)

        if (viewModel.coverUrl != null) {
            binding.headerIV.loadImage(viewModel.coverUrl, viewModel.previewCover)
        } else if (viewModel.coverSvg != null) {
            binding.headerIV.loadSvg(viewModel.coverSvg)
        } else {
            binding.headerIV.setBackgroundColor(ContextCompat.getColor(context, R.color.headerBackground))
        }

        // update visibility of the social media icons
        binding.facebookIV.visibility = if (viewModel.facebookUrl != null) VISIBLE else GONE
        binding.instagramIV.visibility = if (viewModel.instagramUrl != null) VISIBLE else GONE
        binding.tiktokIV.visibility = if (viewModel.tiktokUrl != null) VISIBLE else GONE
        binding.linkedinIV.visibility = if (viewModel.linkedinUrl != null) VISIBLE else GONE
        binding.stravaIV.visibility = if (viewModel.stravaUrl != null) VISIBLE else GONE

        // add listeners to the icons
        viewModel.facebookUrl?.let { url ->
            binding.facebookIV.setOnClickListener { onFacebookClick(url, it) }
        }

        viewModel.instagramUrl?.let { url ->
            binding.instagramIV.setOnClickListener { onInstagramClick(url, it) }
        }

        viewModel.tiktokUrl?.let { url ->
            binding.tiktokIV.setOnClickListener { onTikTokClick(url, it) }
        }

        viewModel.linkedinUrl?.let { url ->
            binding.linkedinIV.setOnClickListener { onLinkedInClick(url, it) }
        }

        viewModel.stravaUrl?.let { url ->
            binding.stravaIV.setOnClickListener { onStravaClick(url, it) }
        }

        // Set on every update, but the handler does nothing until an avatar has loaded.
        binding.avatarIV.setOnClickListener { onProfilePictureClick(it) }
    }

    private fun onProfilePictureClick(view: View) {
        profilePicture?.let { drawable ->
            onProfilePictureClickedListener?.onProfilePictureClicked(drawable)
        }
    }

    /**
     * Wraps the URL in the matching SocialLink type; the other four network handlers follow the
     * same pattern.
     */
    private fun onFacebookClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(
            SocialLink.Facebook(url)
        )
    }

    private fun onInstagramClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(
            SocialLink.Instagram(url)
        )
    }

    private fun onTikTokClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(
            SocialLink.TikTok(url)
        )
    }

    private fun onLinkedInClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(
            SocialLink.LinkedIn(url)
        )
    }

    private fun onStravaClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(
            SocialLink.Strava(url)
        )
    }

    /**
     * Declared as fun interfaces so that callers can pass a lambda.
     */
    internal fun interface ProfilePictureClickListener {
        fun onProfilePictureClicked(profilePicture: Drawable)
    }

    internal fun interface ExternalLinkClickListener {
        fun onExternalLinkClicked(link: SocialLink)
    }
}
