package unnamed;

public interface UpClickSource extends Lifecycle {

  /**
   * Emits one VoidResult per up click. The value carries no data.
   */
  Flow<VoidResult> getUpClicks();
}
