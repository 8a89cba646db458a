/*
 * Sends a request for an email address, emitting results that carry no value.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface EmailRequestSource {

    Observable<Result4<Unit>> request(EmailAddress data);
}
