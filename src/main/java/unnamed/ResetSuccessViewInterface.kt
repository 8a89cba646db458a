package unnamed

/** The page shown once a password reset request has been answered. */
interface ResetSuccessViewInterface {
    interface ResetSuccessListener {
        fun onUpClicked()
        fun onFinished()
    }
}
