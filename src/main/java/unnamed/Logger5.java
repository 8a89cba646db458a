/*
 * Abstract logging sink with four severity levels; subclasses decide how plain and formatted
 * messages are written.
 */
package unnamed;

public abstract class Logger5 {

    public enum Level2 {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    public abstract void log(Level2 level, String message);

    public abstract void logFormatted(Level2 level, String format, Object ... args);
}
