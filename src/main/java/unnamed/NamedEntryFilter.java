package unnamed;

import java.util.List;
import java.util.Map;

public final class NamedEntryFilter extends j63 implements ba2 {
    public static final NamedEntryFilter INSTANCE = new NamedEntryFilter();

    public NamedEntryFilter() {
        super(1);
    }

    public final Boolean invoke(Map.Entry<WorkoutSummary.TrainingProgramInfo, ? extends List<WorkoutSummary>> it) {
        yz2.g(it, "it");
        // Keeps groups that have a training program, meaning a non-null key.
        return it.getKey() != null;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; anything that is not a Map.Entry throws ClassCastException.
        return invoke((Map.Entry) o);
    }

}
