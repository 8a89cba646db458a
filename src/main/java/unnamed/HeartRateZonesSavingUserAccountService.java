package unnamed;

import pelsanor.connect.web.internal.adapters.HeartRateZoneDataAdapter;
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;
import pelsanor.connect.web.useraccount.UserAccountResponse;
import pelsanor.connect.web.useraccount.UserAccountService;

// Decorator responsible for also triggering updates of heart rate zones
public final class HeartRateZonesSavingUserAccountService implements UserAccountService {

    public final UserAccountService delegate;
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
    public Single<Result<UserAccountResponse>> getUserAccount() {
        // Only a Result.Success carries zones; failures reach the caller untouched. doOnSuccess
        // runs before the result is passed on, so the zones are stored by the time the caller sees
        // the account. An exception from the storer turns this Single into an error.
        return delegate
            .getUserAccount()
            .doOnSuccess(state -> {
                if (state instanceof Result.Success) {
                    heartRateZonesStorer.handle(
                        ((Result.Success<UserAccountResponse>) state).getData().getHeartRateZones()
                    );
                }
            });
    }

    /**
     * Calls that do not touch heart rate zones pass straight through to the delegate.
     */
    @Override
    @Get("api/single-use-token")
    public Single<Result<SingleUseAccessTokenResponse>> getSingleUseToken() {
        return delegate.getSingleUseToken();
    }

    @Override
    @Put("api/me")
    public Single<Result<VoidResult>> updatePersonalDetails(
        @Body UpdatePersonalDetailsRequest request
    ) {

        return delegate.updatePersonalDetails(request);
    }

    @Override
    @Delete("api/me")
    public Single<Result<VoidResult>> deleteAccount() {
        return delegate.deleteAccount();
    }

    @Override
    @Post("api/me/undo-delete")
    public Single<Result<VoidResult>> undoAccountDeletion() {

        return delegate.undoAccountDeletion();
    }

    @Override
    @Put("api/me/password")
    public Single<Result<VoidResult>> updatePassword(
        @Body UpdatePasswordRequest request
    ) {

        return delegate.updatePassword(request);
    }

    @Override
    public Single<Result<VoidResult>> updateHeartRateZones(
        HeartRateZoneDataRequest request
    ) {

        // Stores the zones parsed from the request, not from the response, and only once the
        // server reports success, so a rejected update leaves the stored zones unchanged.
        return delegate
            .updateHeartRateZones(request)
            .doOnSuccess(state -> {
                if (state instanceof Result.Success) {
                    heartRateZonesStorer.handle(
                        HeartRateZoneDataAdapter
                            .INSTANCE
                            .fromJson(request.getData())
                    );
                }
            });
    }
}
