package unnamed;

public interface RemoteRequestService {
    /**
     * The result carries no value on success, only VoidResult wrapped in HttpTry.
     */
    Single<HttpTry<VoidResult>> fetchResult(String first, String second, EmailAddress emailAddress, Password password);
}
