package unnamed

/** Told once the web service has removed an enrollment. */
interface EnrollmentDisenrolledListener {
    suspend fun onEnrollmentDisenrolled()
}
