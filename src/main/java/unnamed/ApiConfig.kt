package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the web service is and which client the app signs in as. Each value comes from a setting:
 * a system property, else the environment variable of the same meaning. Without the base URL
 * setting the service is looked for on this machine.
 */
class ApiConfig(
    val clientId: Int,
    val clientSecret: String,
    val nohrdAccountEndpoint: String,
    val nohrdDataEndpoint: String
) {
    companion object {
        const val BASE_URL_PROPERTY = "pelsanor.api.baseUrl"
        const val BASE_URL_VARIABLE = "PELSANOR_API_BASE_URL"
        const val CLIENT_ID_PROPERTY = "pelsanor.api.clientId"
        const val CLIENT_ID_VARIABLE = "PELSANOR_API_CLIENT_ID"
        const val CLIENT_SECRET_PROPERTY = "pelsanor.api.clientSecret"
        const val CLIENT_SECRET_VARIABLE = "PELSANOR_API_CLIENT_SECRET"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"

        @JvmStatic
        fun fromBuildConfig(): ApiConfig {
            val baseUrl = baseUrl().toString()
            return ApiConfig(
                setting(CLIENT_ID_PROPERTY, CLIENT_ID_VARIABLE)?.toInt() ?: 1,
                setting(CLIENT_SECRET_PROPERTY, CLIENT_SECRET_VARIABLE) ?: "",
                baseUrl,
                baseUrl
            )
        }

        /** The one base URL that every web service call and socket follows. */
        @JvmStatic
        fun baseUrl(): HttpUrl = (setting(BASE_URL_PROPERTY, BASE_URL_VARIABLE) ?: DEFAULT_BASE_URL).toHttpUrl()

        private fun setting(property: String, variable: String): String? =
            System.getProperty(property)?.takeIf { it.isNotBlank() } ?: System.getenv(variable)?.takeIf { it.isNotBlank() }
    }
}
