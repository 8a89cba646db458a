package unnamed;

/**
 * Streams of clicks on ad controls. Each emission is one click and carries no value.
 */
public interface AdPlaybackEvents extends ClickableBase {
  Observable<Unit> getSkipClicks();

  Observable<Unit> getPlayClicks();

  Observable<Unit> getCloseClicks();

  Observable<Unit> getNextClicks();
}
