package unnamed

/** A flow opened from the landing pager that ends by cancelling, by finishing or by starting a session. */
interface SubscriptionsFlow : Navigator {

    interface Listener {
        fun onCancel()

        fun onDone()

        fun onStartSession()
    }
}
