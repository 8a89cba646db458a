/*
 * Supplies a Single that emits one Result4 whose payload type is Unit.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;

public interface ResultFlowSource {
	Single<Result4<Unit>> getResultFlow();
}
