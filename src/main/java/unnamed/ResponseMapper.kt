/*
 * Defines a hook that maps a response and its optional route to a follow-up Request, or to null;
 * DEFAULT always returns null.
 */
package unnamed

interface ResponseMapper {
    fun mapResponse(route: Route?, response: Response): Request?

    companion object {
        @JvmField
        val DEFAULT: ResponseMapper = NullResponseMapper()

        init {
            SystemResponseMapper()
        }

        private class NullResponseMapper : ResponseMapper {
            override fun mapResponse(route: Route?, response: Response): Request? = null
        }
    }
}
