package unnamed;

/**
 * Binds page data P and exposes its clicks as a flow.
 */
public interface PresenterView<P extends Page.Data> extends PageModel {

  void bind(P data);

  Flow<VoidResult> getClicks();
}
