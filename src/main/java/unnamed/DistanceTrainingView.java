package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;
import pelsanor.connect.ui.dial.RotatingDialView;

/**
 * The distance dial screen as RowingDistanceTrainingPresenter drives it: the dial and its value,
 * the start, up and row-together buttons, and the promo button.
 */
public interface DistanceTrainingView extends SceneState {
    Observable<RotatingDialView.Action> getDialChanges();

    Observable<Unit> getRowTogetherButtonClicks();

    Observable<Unit> getStartClicks();

    Observable<Unit> getUpClicks();

    Observable<Unit> getPromoClicks();

    void showRowTogetherButtons(boolean showButtons);

    void setDialValue(String value);

    void updateDialValue(String value);

    void resetDialState();

    void setLayoutVisible(boolean visible);
}
