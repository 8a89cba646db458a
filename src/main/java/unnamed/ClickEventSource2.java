package unnamed;

/**
 * Both streams carry no payload; each emission only marks that a click happened.
 */
public interface ClickEventSource2 extends Lifecycle {

  public Observable2<VoidResult> getClickEvents();

  public Observable2<VoidResult> getUpClicks();
}
