/*
 * A checked exception offering the empty, message and cause constructors of Exception.
 */
package unnamed;

public final class AnimationException extends Exception {

  public AnimationException() {
    super();
  }

  public AnimationException(String message) {
    super(message);
  }

  public AnimationException(Throwable throwable) {
    super(throwable);
  }
}
