/*
 * Models the state of a load and merges two states into one. When combining, Error outranks
 * Loading, and Loading outranks Complete.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public enum LoadState {
    Loading,
    Error,
    Complete;

    /**
     * The result is the same in either order. For example, Complete.combine(Loading) and
     * Loading.combine(Complete) both give Loading, only Complete with Complete stays Complete, and
     * any pair that includes Error gives Error.
     */
    public final LoadState combine(LoadState other) {
        Intrinsics.checkNotNullParameter(other, "other");
        switch (this) {
            case Loading:
                switch (other) {
                    case Loading:
                    case Complete:
                        return Loading;
                    case Error:
                        return Error;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case Error:
                // Error ignores other and leaves the switch, so the final return gives Error.
                break;
            case Complete:
                switch (other) {
                    case Loading:
                        return Loading;
                    case Error:
                        return Error;
                    case Complete:
                        return Complete;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Error;
    }
}
