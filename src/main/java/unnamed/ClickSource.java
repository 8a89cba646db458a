package unnamed;

/**
 * Up and down clicks arrive on separate streams, and each item is only Unit.
 */
public interface ClickSource extends BaseView {
    Observable<Unit> getUpClicks();

    Observable<Unit> getDownClicks();
}
