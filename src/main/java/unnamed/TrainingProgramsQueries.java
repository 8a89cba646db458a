/*
 * Inserts, renames and checks for training programs by id. exists returns a SQLDelight Query,
 * which has to be executed to read its result.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * Queries on the training_programs table (TrainingPrograms.sq).
 */
public interface TrainingProgramsQueries extends Transacter {
    void updateName(String name, TrainingProgramId id);

    void insert(TrainingProgramId id, String name);

    Query<Boolean> exists(TrainingProgramId programId);
}
