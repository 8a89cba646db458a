package unnamed

interface Http2Listener {
    /**
     * Invoked when the peer sends request headers.
     *
     * @param streamId the stream identifier.
     * @param requestHeaders the list of header fields.
     * @return whether the stream is accepted.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Invoked when the peer responds with headers.
     *
     * @param streamId the stream identifier.
     * @param responseHeaders the list of header fields.
     * @param inFinished true if the response is empty.
     * @return whether the stream is accepted.
     */
    fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    /**
     * Invoked when the peer sends data.
     *
     * @param streamId the stream identifier.
     * @param source the data source
     * @param byteCount the number of bytes in the data.
     * @param inFinished true if the data is the last data in the stream.
     * @return whether the stream is accepted.
     */
    fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        inFinished: Boolean
    ): Boolean

    /**
     * Invoked when the peer cancels a stream.
     *
     * @param streamId the stream identifier
     */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {

        // This shared default accepts every stream and discards incoming data.
        val NONE: Http2Listener = NoopListener()

        class NoopListener : Http2Listener {

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean
            ): Boolean {
                return true
            }

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                inFinished: Boolean
            ): Boolean {
                // The payload bytes are consumed rather than left unread in the source, even
                // though nothing uses them.
                source.skip(byteCount)
                return true
            }

            // A reset stream is ignored.
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) = Unit
        }
    }
}
