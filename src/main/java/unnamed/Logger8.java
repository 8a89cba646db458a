/*
 * Logging contract with four levels; warning and error also take a Throwable.
 */
package unnamed;

public interface Logger8 {

  public void debug(String msg);

  public void info(String msg);

  public void warning(String msg, Throwable throwable);

  public void error(String msg, Throwable throwable);
}
