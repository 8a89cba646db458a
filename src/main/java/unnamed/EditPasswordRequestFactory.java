package unnamed;

/**
 * Makes the scene that sends one password change and reports its outcome to the listener.
 */
public interface EditPasswordRequestFactory<Result, Error> {
    ExecutingRequestScene<Result, Error> createRequest(Passwords passwords, ExecutingRequestScene.ResultListener<Result> listener);
}
