/*
 * Wraps another UserAccountService and forwards each call to it unchanged, except getUserAccount.
 * That method passes the result through ApiResults.doOnSuccess together with
 * AccountResponseHandler, which sets InsiderStatus from a response. Methods that take a request
 * first reject a null one. The Retrofit annotations on the overrides carry the HTTP method and
 * relative path of each endpoint.
 */
package unnamed;

import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;
import pelsanor.connect.web.useraccount.UserAccountResponse;
import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public final class UserAccountServiceDelegate implements UserAccountService {
    public final UserAccountService delegate;

    public UserAccountServiceDelegate(UserAccountService delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @POST("api/me/undo-delete")
    public Single<Result4<Unit>> undoAccountDeletion() {
        return delegate.undoAccountDeletion();
    }

    @Override
    @PUT("api/me/password")
    public Single<Result4<Unit>> updatePassword(@Body UserAccountService.UpdatePasswordRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return delegate.updatePassword(request);
    }

    @Override
    @GET("api/single-use-token")
    public Single<Result4<SingleUseAccessTokenResponse>> getSingleUseToken() {
        return delegate.getSingleUseToken();
    }

    @Override
    @DELETE("api/me")
    public Single<Result4<Unit>> deleteAccount() {
        return delegate.deleteAccount();
    }

    @Override
    @DELETE("api/me/strava")
    public Single<Result4<Unit>> disconnectStrava() {
        return delegate.disconnectStrava();
    }

    @Override
    @PUT("api/me")
    public Single<Result4<Unit>> updatePersonalDetails(@Body UserAccountService.UpdatePersonalDetailsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return delegate.updatePersonalDetails(request);
    }

    @Override
    public Single<Result4<UserAccountResponse>> getUserAccount() {
        return ApiResults.doOnSuccess(delegate.getUserAccount(), AccountResponseHandler.INSTANCE);
    }

    @Override
    @PUT("api/me")
    public Single<Result4<Unit>> updateHeartRateZones(@Body UserAccountService.HeartRateZoneDataRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return delegate.updateHeartRateZones(request);
    }
}
