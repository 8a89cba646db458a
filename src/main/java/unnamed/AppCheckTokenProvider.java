package unnamed;

/**
 * Supplies App Check tokens as plain strings. The deferred client arrives through whenAvailable,
 * is stored, and gets the token listener attached. getToken then asks it for a token, forcing one
 * refresh after invalidateToken, and maps the result to its token string or to the failure. Until
 * the client arrives, getToken fails at once.
 */
public final class AppCheckTokenProvider extends CredentialsSource<String> {
    public AppCheckClient appCheck;
    public final AppCheckTokenListener listener = new TokenChangeListener(this);
    public boolean refreshRequested;

    public static Task convertResult(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(((AppCheckTokenResult) task.getResult()).getToken());
        } else {
            return Tasks.forException(task.getException());
        }
    }

    private void onProviderChanged(ComponentProvider appCheckProvider) {
        // Holds the same lock as getToken, so storing the client and asking it for tokens never
        // interleave.
        synchronized (this) {
            AppCheckClient client = (AppCheckClient) appCheckProvider.get();
            this.appCheck = client;
            if (client != null) {
                client.addTokenListener(this.listener);
            }
        }
    }

    @Override
    public synchronized Task<String> getToken() {
        if (this.appCheck == null) {
            return Tasks.forException(new TextHolder("AppCheck is not available"));
        }
        Task appCheckTokenTask = this.appCheck.getToken(this.refreshRequested);
        // The forced refresh applies to the next request only.
        this.refreshRequested = false;
        return appCheckTokenTask.continueWithTask(TaskExecutors.DIRECT, task -> AppCheckTokenProvider.convertResult(task));
    }

    @Override
    public synchronized void invalidateToken() {
        this.refreshRequested = true;
    }

    @Override
    public synchronized void setChangeListener(ValueListener<String> listener) {
    }


    public AppCheckTokenProvider(Deferred<AppCheckClient> appCheckProvider) {
        appCheckProvider.whenAvailable(provider -> onProviderChanged(provider));
    }
}
