/*
 * Lists the five workout modes. getAllModes returns values(), which is a new array on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum WorkoutMode {
    FreeMode,
    DistanceMode,
    TimedMode,
    IntervalMode,
    VideoMode;

    @NotNull
    public static final WorkoutMode[] getAllModes() {
        return WorkoutMode.values();
    }
}
