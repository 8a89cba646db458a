package unnamed;

import java.util.Map;

/**
 * Holds a selection flag per Label, which can be observed as a map.
 */
public interface SelectionState {
    void deselect(Label label);

    Observable2<Map<Label, Boolean>> getSelectionFlow();

    void select(Label label);

    void setSelection(Map<Label, Boolean> map);
}
