/*
 * Wraps another UserAccountService and forwards every call to it, also handing heart rate zones to
 * a CallbackHandler after two kinds of successful call. Fetching the account stores the zones
 * carried in the response. Updating the zones stores the zones parsed from the request, because
 * that call's success carries only Unit. Every other endpoint returns the delegate's Single
 * unchanged, so its results and errors are the delegate's own.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter;
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;
import pelsanor.connect.web.useraccount.UserAccountResponse;
import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.Unit;
import io.reactivex.Single;

// Decorator responsible for also triggering updates of heart rate zones
public final class HeartRateZonesSavingUserAccountService implements UserAccountService {

    public final UserAccountService delegate;
    /**
     * Called synchronously inside doOnSuccess, so it runs on whichever thread emits the delegate's
     * result.
     */
    public final CallbackHandler heartRateZonesStorer;

    public HeartRateZonesSavingUserAccountService(
        UserAccountService delegate,
        CallbackHandler heartRateZonesStorer
    ) {

        super();
        this.delegate = delegate;
        this.heartRateZonesStorer = heartRateZonesStorer;
    }

    @Override
    public Single<Result4<UserAccountResponse>> getUserAccount() {
        // Only a Result4.Success carries zones; failures reach the caller untouched. doOnSuccess
        // runs before the result is passed on, so the zones are stored by the time the caller sees
        // the account. An exception from the storer turns this Single into an error.
        return delegate
            .getUserAccount()
            .doOnSuccess(state -> {
                if (state instanceof Result4.Success) {
                    heartRateZonesStorer.handle(
                        ((Result4.Success<UserAccountResponse>) state).getValue().getHeartRateZones()
                    );
                }
            });
    }

    @Override
    @GET("api/single-use-token")
    public Single<Result4<SingleUseAccessTokenResponse>> getSingleUseToken() {
        return delegate.getSingleUseToken();
    }

    @Override
    @PUT("api/me")
    public Single<Result4<Unit>> updatePersonalDetails(
        @Body UpdatePersonalDetailsRequest request
    ) {

        return delegate.updatePersonalDetails(request);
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
    @POST("api/me/undo-delete")
    public Single<Result4<Unit>> undoAccountDeletion() {

        return delegate.undoAccountDeletion();
    }

    @Override
    @PUT("api/me/password")
    public Single<Result4<Unit>> updatePassword(
        @Body UpdatePasswordRequest request
    ) {

        return delegate.updatePassword(request);
    }

    @Override
    public Single<Result4<Unit>> updateHeartRateZones(
        HeartRateZoneDataRequest request
    ) {

        // The storer is called only when the delegate reports Result4.Success. A failed or
        // rejected update never reaches the storer, so the zones it last received stay as they
        // were.
        return delegate
            .updateHeartRateZones(request)
            .doOnSuccess(state -> {
                if (state instanceof Result4.Success) {
                    // If fromJson throws, doOnSuccess turns the Single into an error even though
                    // the delegate reported success.
                    heartRateZonesStorer.handle(
                        HeartRateZoneDataAdapter
                            .INSTANCE
                            .fromJson(request.getData())
                    );
                }
            });
    }
}
