package unnamed;

import kotlin.Unit;
import io.reactivex.Single;

public interface RemoteRequestService {
    /**
     * The result carries no value on success, only Unit wrapped in Result4.
     */
    Single<Result4<Unit>> fetchResult(String first, String second, EmailAddress emailAddress, Password password);
}
