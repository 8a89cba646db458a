package unnamed;

/**
 * Observes page state in response to an HTTP error.
 */
public interface ObservableContract extends PageModel {

  public Observable2<VoidResult> observeState(HttpError httpError);
}
