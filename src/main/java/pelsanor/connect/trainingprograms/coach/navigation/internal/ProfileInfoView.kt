/*
 * Fills a profile info panel with a coach's first name, country, website, starting month and year,
 * and about text, and reports website taps through its listener. updateContent depends on binding,
 * which is set once inflation finishes. Every call to updateContent redraws the panel.
 */
package pelsanor.connect.trainingprograms.coach.navigation.internal

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.ConfigurationCompat
import java.time.format.TextStyle
import java.util.Locale
import unnamed.ProfileInfoViewBinding
import unnamed.R
import unnamed.ProfileState
import unnamed.SocialLink

internal class ProfileInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onExternalLinkClickedListener: ExternalLinkClickListener? = null

    private lateinit var binding: ProfileInfoViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProfileInfoViewBinding.bind(this)
    }

    fun updateContent(viewModel: ProfileState.ProfileInfo) {
        // Both branches use the first locale of the current configuration to get a full month name
        // such as March. The compat call covers versions below API N, where Configuration.locales
        // is unavailable.
        val coachSinceMonth = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewModel.coachSince.month.getDisplayName(
                TextStyle.FULL,
                resources.configuration.locales[0]
            )
        } else {
            viewModel.coachSince.month.getDisplayName(
                TextStyle.FULL,
                ConfigurationCompat.getLocales(resources.configuration)[0]
            )
        }

        binding.nameTV.text = viewModel.firstName
        // Builds a country-only Locale from the ISO code, so displayCountry gives the country's
        // name in the default locale; for example, "DE" shows as Germany in English.
        binding.countryTV.text = Locale("", viewModel.countryISO).displayCountry
        binding.websiteTV.text = viewModel.websiteUrl
        // Fills the coachSince string with the month name and the year, for example March and
        // 2020.
        binding.coachSinceTV.text = resources.getString(
            R.string.coachSince,
            coachSinceMonth,
            viewModel.coachSince.year
        )
        binding.aboutTV.text = viewModel.about

        // The website is hidden when it is null, and a click listener is attached only when a URL
        // exists.
        binding.websiteTV.visibility = if(viewModel.websiteUrl == null) GONE else VISIBLE
        viewModel.websiteUrl?.let { url ->
            binding.websiteTV.setOnClickListener { onWebsiteClick(url, it) }
        }
    }

    private fun onWebsiteClick(url: String, view: View) {
        onExternalLinkClickedListener?.onExternalLinkClicked(SocialLink.Website(url))
    }

    internal fun interface ExternalLinkClickListener {
        fun onExternalLinkClicked(link: SocialLink)
    }
}
