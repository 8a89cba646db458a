/*
 * Two web calls run in sequence: signing in, then fetching the account with the new access token.
 */
package unnamed

import io.reactivex.Single
import unnamed.HttpTryExtensionsKt.flatMapSingleHttpTry
import unnamed.HttpTryExtensionsKt.mapSingleHttpTry

/** Signs in at the web service and fetches the account the tokens belong to. */
class LoginRemoteSource(private val webServiceFactory: AppServices) {

    /**
     * The sign-in result yields the token that authenticates the account request.
     * AuthTokenPairMapper pairs the fetched account with that token, and UserAccountResponseMapper
     * shapes the combined result.
     */
    fun login(emailAddress: EmailAddress, password: Password): Single<Result4<Pair<UserProfile, AuthToken>>> =
        mapSingleHttpTry(
            flatMapSingleHttpTry(webServiceFactory.enrollmentsApi.signIn(emailAddress, password)) { result ->
                val token = AuthToken(result.accessToken, result.refreshToken, result.expiresAt)
                mapSingleHttpTry(
                    webServiceFactory.createUserAccountService(token.accessToken).getUserAccount(),
                    AuthTokenPairMapper(token)
                )
            },
            UserAccountResponseMapper.INSTANCE::invoke
        )
}
