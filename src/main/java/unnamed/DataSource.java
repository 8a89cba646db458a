package unnamed;

import kotlin.coroutines.Continuation;
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse;

public interface DataSource {
    /**
     * The single-use token arrives through the continuation, wrapped in Result4.
     */
    Object fetchData(Continuation<? super Result4<SingleUseAccessTokenResponse>> continuation);
}
