/*
 * Contract to select, deselect or replace label selections and observe them as an Observable map.
 */
package unnamed;

import java.util.Map;
import io.reactivex.Observable;

public interface SelectionState {
    void deselect(Label label);

    Observable<Map<Label, Boolean>> getSelectionFlow();

    void select(Label label);

    void setSelection(Map<Label, Boolean> map);
}
