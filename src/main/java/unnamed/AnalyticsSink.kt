package unnamed

/** Where the app's analytics events go. */
interface AnalyticsSink {

    /** One screen shown, under its title and event key. */
    fun track(screenName: String, className: String)

    /** Stored data was read with the plain-text keyset. */
    fun recordDecryptSuccess()

    /** Stored data was read with the fallback keyset of the Android keystore. */
    fun recordFallbackDecryptSuccess()
}
