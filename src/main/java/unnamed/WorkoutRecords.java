/*
 * Protobuf-lite message that holds a repeated list of WorkoutRecord entries, with a shared default
 * instance registered in the static block. The runtime calls dynamicMethod to get the initialized
 * flag, the message schema, fresh instances, a WorkoutRepositoryImpl builder, or the default
 * instance.
 */
package unnamed;

import java.util.List;

public final class WorkoutRecords extends GeneratedMessageLite<WorkoutRecords, WorkoutRepositoryImpl> implements MessageLiteOrBuilder {
    private static final WorkoutRecords DEFAULT_INSTANCE = new WorkoutRecords();
    private ProtobufList<WorkoutRecord> records = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(WorkoutRecords.class, DEFAULT_INSTANCE);
    }

    public static WorkoutRecords getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorkoutRecords getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    // Operations by ordinal: is-initialized, message info, new instance, new builder, default instance
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to index 0, whose is-initialized answer is always 1.
        // Method 2, and any value outside 1 to 6, falls through to null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WorkoutRepositoryImpl(null);
                }
                return new WorkoutRecords();
            }
            Object[] objects = {"", WorkoutRecord.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public final int getRecordsCount() {
        return records.size();
    }

    public final List<WorkoutRecord> getRecordsList() {
        // Returns the backing list itself, not a copy.
        return records;
    }
}
