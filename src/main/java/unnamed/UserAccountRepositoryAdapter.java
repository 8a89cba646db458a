package unnamed;

import pelsanor.connect.web.useraccount.UserAccountService;

/**
 * Supplies the user account service's undo-account-deletion call as the result flow.
 */
public final class UserAccountRepositoryAdapter implements ResultFlowSource {

    public final UserAccountService userAccountService;

    public UserAccountRepositoryAdapter(UserAccountService userAccountService) {
        Intrinsics.g(userAccountService, "userAccountService");
        this.userAccountService = userAccountService;
    }

    @Override
    public Single<HttpTry<VoidResult>> getResultFlow() {
        return userAccountService.undoAccountDeletion();
    }
}
