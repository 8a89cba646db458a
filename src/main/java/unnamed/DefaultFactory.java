/*
 * Builds the default IdAdapterHolder by wrapping the shared TrainingProgramsDefaults instance.
 */
package unnamed;

public final class DefaultFactory {
    public static final IdAdapterHolder createDefault() {
        return new IdAdapterHolder(TrainingProgramsDefaults.INSTANCE);
    }
}
