package unnamed

interface CookieStore {
    fun saveCookies(url: Url, cookies: List<Cookie>)
    fun loadCookies(url: Url): List<Cookie>

    companion object {
        // One shared stateless instance, used where nothing should be kept between requests.
        @JvmField
        val DEFAULT: CookieStore = NoOpCookieStore()

        // Keeps no cookies: saving is ignored and loading always yields an empty list.
        class NoOpCookieStore : CookieStore {
            override fun saveCookies(url: Url, cookies: List<Cookie>) {

            }

            override fun loadCookies(url: Url): List<Cookie> {
                return emptyList()
            }
        }
    }
}
