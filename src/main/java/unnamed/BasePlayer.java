/*
 * Implements a Player's shared navigation and seeking on top of abstract accessors. Indexes from
 * the current Timeline decide whether a next or previous item exists, and every seek made here
 * ends in g with a media item index and a position. The one Timeline.Window field is passed to
 * every timeline.o lookup.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer implements Player {
    public final Timeline.Window a = new Timeline.Window();

    public final int j0() {
        int index = R();
        // A value of 1 from R() is reported as 0; every other value passes through.
        return index == 1 ? 0 : index;
    }

    public final void n0(long offset) {
        // Example: d0()=5000 with offset -10000 gives -5000, raised to 0; offset 10000 with
        // S()=12000 gives 15000, capped at 12000. When S() is -9223372036854775807L no cap
        // applies.
        long position = d0() + offset;
        long duration = S();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        w(Math.max(position, 0L));
    }

    public final long g0() {
        Timeline timeline = T();
        // When timeline.r() holds, the window lookup is skipped and -9223372036854775807L is
        // returned.
        return timeline.r() ? -9223372036854775807L : timeline.o(I(), this.a).h();
    }

    public final int h0() {
        Timeline timeline = T();
        if (timeline.r()) {
            return -1;
        }
        return timeline.f(I(), j0(), V());
    }

    public final int i0() {
        Timeline timeline = T();
        if (timeline.r()) {
            return -1;
        }
        return timeline.m(I(), j0(), V());
    }

    @Override
    public final boolean E() {
        return h0() != -1;
    }

    @Override
    public final boolean s() {
        return i0() != -1;
    }

    @Override
    public final boolean J(int command) {
        return j().c(command);
    }

    @Override
    public final boolean C() {
        Timeline timeline = T();
        return !timeline.r() && timeline.o(I(), this.a).C;
    }

    @Override
    public final boolean f0() {
        Timeline timeline = T();
        return !timeline.r() && timeline.o(I(), this.a).j();
    }

    @Override
    public final boolean O() {
        Timeline timeline = T();
        return !timeline.r() && timeline.o(I(), this.a).D;
    }

    @Override
    public final boolean F() {
        return D() == 3 && k() && P() == 0;
    }

    @Override
    public final void Y() {
        Timeline timeline = T();
        // Does nothing when timeline.r() or c() holds. Otherwise it prefers the index from h0, and
        // falls back to k0 only when f0 and O both hold; k0 seeks index I() with position
        // -9223372036854775807L.
        if (timeline.r() || c()) {
            return;
        }
        if (E()) {
            m0();
        } else if (f0() && O()) {
            k0();
        }
    }

    @Override
    public final void d() {
        z(false);
    }

    @Override
    public final void i() {
        z(true);
    }

    @Override
    public final void x() {
        Timeline timeline = T();
        if (timeline.r() || c()) {
            return;
        }
        boolean hasPrevious = s();
        // When f0 holds but C does not, it can only move to the previous index. Otherwise it
        // restarts the current item at 0 if there is no previous index or d0() exceeds m(); for
        // example, d0()=5000 with m()=3000 seeks to 0.
        if (f0() && !C()) {
            if (!hasPrevious) {
                return;
            }
        } else if (!hasPrevious || d0() > m()) {
            w(0L);
            return;
        }
        o0();
    }

    @Override
    public final void b0() {
        n0(-e0());
    }

    @Override
    public final void Z() {
        n0(A());
    }

    @Override
    public final void w(long positionMs) {
        g(I(), positionMs);
    }

    public final void k0() {
        l0(I());
    }

    public final void l0(int mediaItemIndex) {
        g(mediaItemIndex, -9223372036854775807L);
    }

    public final void m0() {
        int next = h0();
        if (next != -1) {
            l0(next);
        }
    }

    public final void o0() {
        int previous = i0();
        if (previous != -1) {
            l0(previous);
        }
    }

    @Override
    public final void M(MediaItem mediaItem) {
        p0(Collections.singletonList(mediaItem));
    }

    public final void p0(List<MediaItem> mediaItems) {
        r(mediaItems, true);
    }
}
