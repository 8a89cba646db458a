/*
 * Stateless converter that returns a BaseBody's string() result, so the single INSTANCE can be
 * shared.
 */
package unnamed;

public final class WorkoutStringMapper implements Converter<BaseBody, String> {
    public static final WorkoutStringMapper INSTANCE = new WorkoutStringMapper();

    @Override
    public String convert(BaseBody value) {
        return value.string();
    }
}
