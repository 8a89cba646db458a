package unnamed;

/**
 * Makes the flow that asks the server to delete the account.
 */
public interface RequestAccountDeletionNavigatorFactory {
    AccountDeletionScene create(AccountDeletionScene.AccountDeletionListener listener);
}
