/*
 * Describes a cancelable, cloneable request that runs synchronously through execute or
 * asynchronously through enqueue with a callback.
 */
package unnamed;

import java.io.IOException;

public interface Call2<T> extends Cloneable {
    void cancel();

    Call2<T> clone();

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    Request request();

    boolean isCanceled();
}
