package unnamed;

/**
 * Lifecycle-bound source of retry and up click events, each emitted as a VoidResult.
 */
public interface ActionSource extends Lifecycle {
    Observable2<VoidResult> retryClicks();

    Observable2<VoidResult> upClicks();
}
