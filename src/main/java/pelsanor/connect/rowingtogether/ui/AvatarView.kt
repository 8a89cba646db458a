/*
 * Fills a user card with an initial, a colored avatar that can carry a remote image, and a name
 * label whose style and end icon mark the user as active or inactive. bindUser applies the style,
 * then the name text, then the avatar. clearUi returns the label and background to a neutral state
 * so the card can be reused. The binding is created in onFinishInflate, so every method needs
 * inflation to have run first.
 */
package pelsanor.connect.rowingtogether.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AvatarColors
import unnamed.CardItemBinding
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.VisualisationItem
import coil.load

class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CardItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CardItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Style and end icon change together, so the label never pairs the active style with the
     * inactive icon.
     */
    private fun setUserNameTextStyle(activeUser: Boolean) {
        if (activeUser) {
            binding.secondText.setTextAppearance(R.style.UserNameActive)
            binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_user_active,
                0
            )
        } else {
            binding.secondText.setTextAppearance(R.style.UserNameInactive)
            binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_user_inactive,
                0
            )
        }
    }

    fun bindAvatar(imageUrl: String?, userName: String) {
        // userName must be non-empty, since subSequence(0, 1) throws on an empty string.
        binding.firstText.text = userName.subSequence(0, 1)
        val colorCode = AvatarColors.colorFor(userName)

        binding.secondImage.setBackgroundColor(Color.rgb(colorCode.red, colorCode.green, colorCode.blue))
        // A null URL starts no load, leaving the colored background and initial visible.
        imageUrl?.let { url ->
            binding.firstImage.load(url)
        }
    }

    fun clearUi() {
        // Replaces the color set by bindAvatar with the default drawable.
        binding.secondImage.background =
            ContextCompat.getDrawable(context, R.drawable.avatar_background)

        binding.secondText.setTextAppearance(R.style.UserNameActive)

        binding.secondText.text = ""
        binding.firstText.text = ""

        // All zeros remove whichever end icon was set.
        binding.secondText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun bindUser(
        userData: VisualisationItem,
        enabled: Boolean
    ) {
        setUserNameTextStyle(enabled)
        binding.secondText.text =
            if (userData.isAnonymous) {
                resources.getString(R.string.anonymous_user)
            } else {
                userData.userName
            }
        bindAvatar(userData.avatarUrl, userData.userName)
    }
}
