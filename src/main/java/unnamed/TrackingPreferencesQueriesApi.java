/*
 * SQLDelight queries on one user's tracking preferences: reading every (label, active) pair
 * through a mapper, and writing a variable's active flag.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function2;

/**
 * Queries on the tracking_preferences table (TrackingPreferences.sq).
 */
public interface TrackingPreferencesQueriesApi extends Transacter {
    <T> Query<T> selectAllTrackingPreferences(UserId user_id, Function2<? super Label, ? super Boolean, ? extends T> mapper);

    void upsert(UserId user_id, Label variable_key, boolean active);

    /**
     * These two fix the flag that upsert takes as a parameter.
     */
    void insertActive(UserId user_id, Label variable_key);

    void insertInactive(UserId user_id, Label variable_key);
}
