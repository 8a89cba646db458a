package unnamed;

import kotlin.coroutines.Continuation;

public interface DataSource {
    /**
     * The Entity result arrives through the continuation, wrapped in Result4.
     */
    Object fetchData(Continuation<? super Result4<Entity>> continuation);
}
