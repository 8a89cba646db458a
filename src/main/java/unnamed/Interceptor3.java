/*
 * Interceptor contract. intercept gets a Chain that exposes the current request, connection, call
 * and timeouts. It calls proceed to pass a request onward and get back its Response.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface Interceptor3 {

    Response intercept(Chain chain);

    interface Chain {

        Request request();

        Response proceed(Request request);

        ResultProvider3 connection();

        Call call();

        int connectTimeoutMillis();

        Chain withConnectTimeout(int connectTimeout, TimeUnit timeUnit);

        int readTimeoutMillis();

        Chain withReadTimeout(int readTimeout, TimeUnit timeUnit);

        int writeTimeoutMillis();

        Chain withWriteTimeout(int writeTimeout, TimeUnit timeUnit);
    }
}
