/*
 * A closed set of link kinds that each wrap only a URL; the generated equals checks the kind, so
 * Website and Strava with the same URL differ.
 */
package unnamed

sealed class SocialLink(open val url: String) {
    data class Website(override val url: String) : SocialLink(url)
    data class TikTok(override val url: String) : SocialLink(url)
    data class Facebook(override val url: String) : SocialLink(url)
    data class Instagram(override val url: String) : SocialLink(url)
    data class Strava(override val url: String) : SocialLink(url)
    data class LinkedIn(override val url: String) : SocialLink(url)
}
