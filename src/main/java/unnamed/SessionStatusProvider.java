/*
 * Exposes session status as an RxJava Observable of SessionStatus, a value type whose equality,
 * hash code and text depend only on the finished flag.
 */
package unnamed;

import io.reactivex.Observable;

public interface SessionStatusProvider {

    final class SessionStatus {
        public final boolean finished;

        public SessionStatus(boolean finished) {
            this.finished = finished;
        }

        public final boolean isFinished() {
            return this.finished;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionStatus)) {
                return false;
            }
            return this.finished == ((SessionStatus) obj).finished;
        }

        @Override
        public int hashCode() {
            // The hash is 1 when finished and 0 otherwise; both branches agree with equals, so
            // equal statuses always hash alike.
            boolean flag = this.finished;
            if (flag) {
                return 1;
            }
            return flag ? 1 : 0;
        }

        @Override
        public String toString() {
            return "SessionStatus(finished=" + this.finished + ")";
        }
    }

    Observable<SessionStatus> getSessionStatus();
}
