package unnamed;

public final class SaveUserTokenAction extends Lambda implements Function1 {
    public final UserProfile user;
    public final AuthToken token;

    public SaveUserTokenAction(UserProfile userProfile, AuthToken authToken) {
        super(1);
        this.user = userProfile;
        this.token = authToken;
    }

    /**
     * Keeps both writes in one transaction; false with mask 1 leaves the first transaction
     * argument at its default.
     */
    public final void runSave(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "$this$scheduleDirect");
        Transacter.DefaultImpls.transaction$default(appDatabase, false, new TransactionSaveUserToken(appDatabase, this.user, this.token), 1, null);
    }

    @Override
    public Object invoke(Object obj) {
        runSave((AppDatabase) obj);
        return Unit.INSTANCE;
    }
}
