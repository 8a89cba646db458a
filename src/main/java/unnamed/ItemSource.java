package unnamed;

/**
 * Exposes the detail items as one observable stream.
 */
public interface ItemSource {
    Observable2<DetailsItem> items();
}
