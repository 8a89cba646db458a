/*
 * Declares four callbacks that each receive a UriDataSource, a DrmConfiguration and a boolean;
 * onChanged also takes an int selector.
 */
package unnamed;

public interface WorkoutListener
{
    void onStart(final UriDataSource pipeline, final DrmConfiguration id, final boolean auto);

    void onStop(final UriDataSource pipeline, final DrmConfiguration id, final boolean auto);

    void onResume(final UriDataSource pipeline, final DrmConfiguration id, final boolean auto);

    void onChanged(final UriDataSource pipeline, final DrmConfiguration id, final boolean auto, final int selector);
}
