/*
 * Protocol-buffer-lite style message with four repeated fields: two lists of longs (ids,
 * timestamps) and two lists of nested messages (segments, events). A shared default instance,
 * created and registered in the static block, backs newBuilder and both default-instance getters.
 * The static mutators never write to a list while it is unmodifiable: they first replace it with a
 * mutable copy and then edit that copy, so the default and any frozen lists stay untouched.
 * Clearing a long list swaps in a fresh empty list. dynamicMethod answers the base class's generic
 * requests by method number.
 */
package unnamed;

import java.util.List;

/**
 * Message holding ids, timestamps, segments and events of a workout summary.
 */
public final class WorkoutSummary extends
        ProtoMessageBase<WorkoutSummary, WorkoutSummaryBuilder> implements
        MessageLiteOrBuilder {
    private static final WorkoutSummary DEFAULT_INSTANCE;

    static {
        WorkoutSummary defaultInstance = new WorkoutSummary();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WorkoutSummary.class, defaultInstance);
    }

    /**
     * All four lists start as shared empty lists; writers copy a list first whenever isModifiable
     * is false.
     */
    private LongList ids_ = emptyLongList();
    private LongList timestamps_ = emptyLongList();
    private EditableList<StatusMessage> segments_ = emptyProtobufList();
    private EditableList<RepeatedLongMessage> events_ = emptyProtobufList();

    /**
     * @return a new builder.
     */
    public static WorkoutSummaryBuilder newBuilder() {
        return (WorkoutSummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * @return the default instance.
     */
    public static WorkoutSummary getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public final StatusMessage getSegment(int index) {
        return segments_.get(index);
    }

    public final int getSegmentsCount() {
        return segments_.size();
    }

    /**
     * Returns the backing list itself, so after addAllSegments or removeSegment makes a mutable
     * copy, an earlier reference no longer reflects changes.
     */
    public final List<StatusMessage> getSegmentsList() {
        return segments_;
    }

    /**
     * Adds all given segments to the message.
     */
    public static void addAllSegments(
            WorkoutSummary workoutSummary,
            Iterable values
    ) {
        // Must run before the add, so the add writes to a list this message owns and not to a
        // shared unmodifiable one.
        workoutSummary.ensureSegmentsMutable();
        ListUtils.addAll(
                values,
                workoutSummary.segments_
        );
    }

    /**
     * Copies only when needed; a list that is already modifiable is edited in place by later
     * calls.
     */
    public final void ensureSegmentsMutable() {
        EditableList<StatusMessage> tmp = this.segments_;
        if (!tmp.isModifiable()) {
            this.segments_ = makeMutableCopy(tmp);
        }
    }

    public static void removeSegment(WorkoutSummary workoutSummary, int index) {
        workoutSummary.ensureSegmentsMutable();
        workoutSummary.segments_.remove(index);
    }

    public final int getTimestampsCount() {
        return timestamps_.size();
    }

    public final List<Long> getTimestampsList() {
        return timestamps_;
    }

    /**
     * Adds all given timestamps to the message.
     */
    public static void addAllTimestamps(
            WorkoutSummary workoutSummary,
            Iterable values
    ) {
        // Same copy-before-write step as ensureSegmentsMutable, done inline with the long-list
        // copy helper.
        LongList tmp = workoutSummary.timestamps_;
        if (!tmp.isModifiable()) {
            workoutSummary.timestamps_ =
                    mutableCopyWithCapacity(tmp);
        }
        ListUtils.addAll(
                values,
                workoutSummary.timestamps_
        );
    }

    public static void clearTimestamps(WorkoutSummary workoutSummary) {
        // Replaces the list instead of emptying it, so a list already handed out by
        // getTimestampsList keeps its old contents.
        workoutSummary.timestamps_ = WorkoutSummary.emptyLongList();
    }

    public final RepeatedLongMessage getEvent(int index) {
        return events_.get(index);
    }

    public final int getEventsCount() {
        return events_.size();
    }

    public final List<RepeatedLongMessage> getEventsList() {
        return events_;
    }

    /**
     * Adds all given events to the message.
     */
    public static void addAllEvents(
            WorkoutSummary workoutSummary,
            Iterable values
    ) {
        workoutSummary.ensureEventsMutable();
        ListUtils.addAll(
                values,
                workoutSummary.events_
        );
    }

    public final void ensureEventsMutable() {
        EditableList<RepeatedLongMessage> tmp = this.events_;
        if (!tmp.isModifiable()) {
            this.events_ = makeMutableCopy(tmp);
        }
    }

    public static void removeEvent(WorkoutSummary workoutSummary, int index) {
        workoutSummary.ensureEventsMutable();
        workoutSummary.events_.remove(index);
    }

    public final int getIdsCount() {
        return ids_.size();
    }

    public final List<Long> getIdsList() {
        return ids_;
    }

    /**
     * Adds all given ids to the message.
     */
    public static void addAllIds(WorkoutSummary workoutSummary, Iterable values) {
        // Same copy-before-write step as addAllTimestamps.
        LongList tmp = workoutSummary.ids_;
        if (!tmp.isModifiable()) {
            workoutSummary.ids_ =
                    mutableCopyWithCapacity(tmp);
        }
        ListUtils.addAll(
                values,
                workoutSummary.ids_
        );
    }

    public static void clearIds(WorkoutSummary workoutSummary) {
        // As with clearTimestamps, the old list object is left as it was.
        workoutSummary.ids_ = WorkoutSummary.emptyLongList();
    }

    /**
     * Returns the default instance.
     *
     * @see #getDefaultInstanceShared()
     */
    public static WorkoutSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0,
            Object arg1
    ) {
        // Method numbers are shifted by one, so case 0 answers method 1; unlisted numbers,
        // including method 2, fall through to null.
        switch (method - 1) {
            case 0:
                // Memoized initialization state.
                return (byte) 1;
            case 2: {
                // The two Class entries give the element types of the nested-message lists,
                // segments and events.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        StatusMessage.class,
                        "",
                        RepeatedLongMessage.class,
                };
                java.lang.String info =
                        "";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case 3:
                // A fresh empty message, separate from DEFAULT_INSTANCE.
                return new WorkoutSummary();
            case 4:
                return new WorkoutSummaryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
