/*
 * Holds a shared logger that starts as a DefaultLogger. The field is volatile, so a value one
 * thread writes is seen by later reads on other threads.
 */
package unnamed;

public final class LoggerHolder {
    public static final Logger defaultLogger = new DefaultLogger(null);
    public static volatile Logger logger = LoggerHolder.defaultLogger;

    public static final Logger getLogger() {
        return logger;
    }
}
