/*
 * Wraps a non-null list of log request records as a LogRequestBatch value whose equality and hash
 * come from the list alone.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequestValue extends LogRequestBatch {
    public final List<LogRequestRecord> logRequests;

    public BatchedLogRequestValue(final List<LogRequestRecord> logRequests) {
        Objects.requireNonNull(logRequests, "Null logRequests");
        this.logRequests = logRequests;
    }

    @Override
    public List<LogRequestRecord> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any LogRequestBatch, not just this class, and compares only the lists.
        if (o instanceof LogRequestBatch) {
            return this.logRequests.equals(((LogRequestBatch)o).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the list hash with a fixed constant, so equal lists still give equal hashes.
        return this.logRequests.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
