/*
 * Adapts UserAccountService to ResultFlowSource: getResultFlow hands back the service's
 * undo-account-deletion Single, with success or failure carried in Result4.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Single;

public final class UserAccountRepositoryAdapter implements ResultFlowSource {

    public final UserAccountService userAccountService;

    public UserAccountRepositoryAdapter(UserAccountService userAccountService) {
        Intrinsics.checkNotNullParameter(userAccountService, "userAccountService");
        this.userAccountService = userAccountService;
    }

    @Override
    public Single<Result4<Unit>> getResultFlow() {
        // Nothing is cached here; each call goes to the service.
        return userAccountService.undoAccountDeletion();
    }
}
