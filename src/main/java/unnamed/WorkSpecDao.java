/*
 * A data-access contract for stored work specifications. It inserts, reads, lists and deletes
 * specs by id, state, schedule time or recency. It updates state, period start, output data and
 * last enqueue time, and it reads tags, inputs, run attempts and counts.
 */
package unnamed;

import java.util.List;

public interface WorkSpecDao {
	void deleteWorkSpec(String id);

	/**
	 * Varargs, so one call sets the same state on every id listed.
	 */
	int updateState(androidx.work.g state, String... ids);

	int updatePeriodStart(String workSpecId, long periodStartTime);

	List<WorkSpec.WorkStateInfo> getWorkStateInfos(String id);

	List<WorkSpec> getWorkSpecsScheduledBefore(long time);

	List<WorkSpec> getWorkSpecsWithState(int state);

	List<WorkSpec> getAllWorkSpecs();

	void setOutputData(String workSpecId, androidx.work.c output);

	List<WorkSpec> getRunningWorkSpecs();

	boolean hasUnfinishedWork();

	List<String> getTagsForWorkSpec(String id);

	androidx.work.g getWorkSpecState(String id);

	WorkSpec getWorkSpec(String id);

	int countWorkSpecsForGroup(String group);

	void insertWorkSpec(WorkSpec spec);

	List<androidx.work.c> getInputsForWorkSpec(String id);

	int getRunAttemptCount(String id);

	void setLastEnqueueTime(String workSpecId, long lastEnqueueTime);

	List<WorkSpec> getRecentWorkSpecs(int limit);

	int getWorkSpecCount();
}
