package unnamed

import io.reactivex.Observable

/** The header facts of an enrolled program (title, progress, schedule, coaches) as they load. */
interface EnrollmentInformationProvider {
    val enrollmentInformation: Observable<ProgramResult>
}
