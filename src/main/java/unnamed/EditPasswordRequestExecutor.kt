/*
 * Changes the account password by sending the new and old password values to the user-account
 * service and turning its reply into an asynchronous outcome with no data.
 */
package unnamed

import pelsanor.connect.web.useraccount.UserAccountService
import kotlinx.coroutines.rx2.await

class EditPasswordRequestExecutor(
    private val passwords: Passwords,
    private val userAccountService: UserAccountService
) : AsyncResultSource<Unit, HttpError> {

    override suspend fun fetch(): AsyncResultSource.Outcome<Unit, HttpError> {
        val result = userAccountService.updatePassword(
            UserAccountService.UpdatePasswordRequest(
                passwords.newPassword.value,
                passwords.oldPassword.value
            )
        ).await()
        // Only a failure keeps its error; a success drops whatever the reply carried.
        return when (result) {
            is Result4.Failure -> AsyncResultSource.Outcome.Failure(result.error)
            is Result4.Success -> AsyncResultSource.Outcome.Success(Unit)
        }
    }
}
