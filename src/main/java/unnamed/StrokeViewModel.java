package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

/**
 * A {@link ViewData} that represents {@link StrokeRate} view-data.
 */
public final class StrokeViewModel implements ViewData {

    public final Observable<? extends StrokeRate> strokeRate;

    /**
     * Represents view-data of controller.
     */
    public final Lazy<Observable<MessageLabel>> viewDataLazy;

    /**
     * Constructor.
     *
     * @param   strokeRate      the {@link Observable} that provides {@link StrokeRate}.
     */
    public StrokeViewModel(final Observable<? extends StrokeRate> strokeRate) {
        super();

        // assign
        this.strokeRate = strokeRate;
        // A null-rate label is emitted first, so subscribers see a label before any rate arrives.
        // replay(1) with refCount shares one upstream subscription, gives late subscribers the
        // latest label, and disconnects when the last one leaves.
        this.viewDataLazy = LazyKt.lazy(() ->
                this.strokeRate.map(StrokeViewModel::asMessageLabel)
                        .startWith(new MessageLabel(null))
                        .replay(1)
                        .refCount()
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Observable<? extends VisualisationValueWrapper> getViewData() {
        // Returns the same shared stream on every call.
        return viewDataLazy.getValue();
    }

    /**
     * Transforms a {@link StrokeRate} value to a
     * a {@link MessageLabel}.
     *
     * @param   strokeRate     the stroke rate value to be transformed.
     *
     * @return  the transformation result.
     */
    private static MessageLabel asMessageLabel(final StrokeRate strokeRate) {
        return new MessageLabel(strokeRate);
    }
}
