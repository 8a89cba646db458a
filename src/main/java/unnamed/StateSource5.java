/*
 * Stream of optional email addresses, where an empty Option means there is no address.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface StateSource5 {
    Observable<Option<EmailAddress>> observe();
}
