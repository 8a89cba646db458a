package unnamed

import pelsanor.connect.web.useraccount.UserAccountService
import kotlinx.coroutines.rx2.await

class EditPasswordRequestExecutor(
    private val passwords: Passwords,
    private val userAccountService: UserAccountService
) : AsyncResultSource {

    override suspend fun executeRequest(): AsyncResultSource.Outcome<Unit> {
        // The request takes the new password before the old one. Swapping these arguments would
        // compile but send the wrong values.
        val result = userAccountService.updatePassword(
            UserAccountService.UpdatePasswordRequest(
                passwords.newPassword.value,
                passwords.oldPassword.value
            )
        ).await()
        // The error is passed through unchanged. On success, the response payload is dropped.
        return when (result) {
            is ApiResult.Failure -> AsyncResultSource.Outcome.Failure(result.error)
            is ApiResult.Success -> AsyncResultSource.Outcome.Success(Unit)
        }
    }
}
