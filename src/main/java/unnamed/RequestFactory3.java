/*
 * Builds an ExecutingRequestScene from a request executor, a function that maps errors to
 * failure-view properties, a result listener and a cacheable flag. The executor is wrapped in an
 * AsyncOperation that makes a RequestScene for each listener, and the mapper in a
 * FailedSceneFactory that makes an ExecutionFailedScene for each error. createRequestWithDefaults
 * supplies true for cacheable when the mask says so.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RequestFactory3 {
    public static final <Result, Error> ExecutingRequestScene<Result, Error> createRequest(AsyncResultSource<Result, Error> requestExecutor, Function1<? super Error, ? extends ExecutionFailedView.Properties> executionFailedContainerProperties, ExecutingRequestScene.ResultListener<Result> listener, boolean cacheable) {
        Intrinsics.checkNotNullParameter(requestExecutor, "requestExecutor");
        Intrinsics.checkNotNullParameter(executionFailedContainerProperties, "executionFailedContainerProperties");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new ExecutingRequestScene<>(new AsyncOperation<Result, Error>() {
            @Override
            public RequestScene<Result, Error> execute(RequestScene.Listener<Result, Error> listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                // A new RequestScene is created on each execute call, bound to that call's
                // listener.
                return new RequestScene<>(requestExecutor, listener);
            }
        }, new FailedSceneFactory<Error>() {
            @Override
            public ExecutionFailedScene create(Error error, ExecutionFailedScene.Listener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The error is converted to properties only when a failed scene is created, not up
                // front.
                return new ExecutionFailedScene(executionFailedContainerProperties.invoke(error), listener);
            }
        }, listener, cacheable);
    }

    public static ExecutingRequestScene createRequestWithDefaults(AsyncResultSource requestExecutor, Function1 executionFailedContainerProperties, ExecutingRequestScene.ResultListener listener, boolean cacheable, int mask, Object marker) {
        // bit 3 of the mask means cacheable was omitted
        if ((mask & 8) != 0) {
            cacheable = true;
        }

        return createRequest(requestExecutor, executionFailedContainerProperties, listener, cacheable);
    }
}
