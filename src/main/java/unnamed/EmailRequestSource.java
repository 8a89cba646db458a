package unnamed;

public interface EmailRequestSource {

    RxObservable<LoadState<Unit>> request(EmailAddress data);
}
