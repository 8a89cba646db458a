/*
 * Declares a publish/observe contract for confetti display states, delivered as an RxJava
 * Observable, together with the immutable boolean value type that carries each state.
 */
package unnamed;

import io.reactivex.Observable;

public interface ConfettiController {

    void publish(ShowConfettiStatus status);

    Observable<ShowConfettiStatus> observeStatus();


    /**
     * Whether the confetti animation is to be shown or not.
     */
    final class ShowConfettiStatus {
        public final boolean shown;

        public ShowConfettiStatus(boolean show) {
            shown = show;
        }

        public final boolean getShown() {
            return shown;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof also rejects null, so equals(null) returns false.
            if (!(o instanceof ShowConfettiStatus)) return false;
            ShowConfettiStatus that = (ShowConfettiStatus) o;
            return shown == that.shown;
        }

        @Override
        public int hashCode() {
            return shown ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ShowConfettiStatus(isShown=" + shown + ")";
        }
    }

}
