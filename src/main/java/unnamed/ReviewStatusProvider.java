/*
 * Supplies one eligibility result as an RxJava Single of ReviewStatus, an immutable value that
 * holds a single boolean.
 */
package unnamed;

import io.reactivex.Single;

public interface ReviewStatusProvider {

    Single<ReviewStatus> observeStatus();

    final class ReviewStatus {
        public final boolean eligible;

        public ReviewStatus(boolean eligible) {
            this.eligible = eligible;
        }

        public final boolean isEligible() {
            return eligible;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReviewStatus)) {
                return false;
            }
            ReviewStatus other = (ReviewStatus) o;
            return eligible == other.eligible;
        }

        @Override
        public int hashCode() {
            // Yields 1 when eligible and 0 otherwise, so equal statuses hash alike; the return
            // maps any non-zero hash to 1.
            int hash = eligible ? 1 : 0;
            return hash != 0 ? 1 : hash;
        }

        @Override
        public String toString() {
            return "InAppReviewStatus(isElegibleForInAppReview=" + eligible + ")";
        }
    }
}
