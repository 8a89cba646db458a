/*
 * Timeline base class that passes each of its ten overridden calls, with unchanged arguments, to a
 * wrapped timeline. Subclasses override only the calls whose results they need to change, and
 * every other call still answers from the wrapped instance.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
	/**
	 * Set once in the constructor with no null check, so a null value fails only at the first
	 * forwarded call.
	 */
	public final Timeline timeline;

	public ForwardingTimeline(Timeline timeline) {
		this.timeline = timeline;
	}

	@Override
	public int b(boolean shuffle) {
		return timeline.b(shuffle);
	}

	@Override
	public int c(Object uid) {
		return timeline.c(uid);
	}

	@Override
	public int d(boolean shuffle) {
		return timeline.d(shuffle);
	}

	@Override
	public int f(int repeatMode, int previousWindowIndex, boolean shuffledUnused) {
		return timeline.f(repeatMode, previousWindowIndex, shuffledUnused);
	}

	@Override
	public Timeline.b h(int windowIndex, Timeline.b period, boolean setIds) {
		return timeline.h(windowIndex, period, setIds);
	}

	@Override
	public int j() {
		return timeline.j();
	}

	@Override
	public int m(int repeatMode, int nextWindowIndex, boolean shuffledUnused) {
		return timeline.m(repeatMode, nextWindowIndex, shuffledUnused);
	}

	@Override
	public Object n(int i) {
		return timeline.n(i);
	}

	@Override
	public Timeline.c p(int windowIndex, Timeline.c window, long defaultPositionProjectionUs) {
		return timeline.p(windowIndex, window, defaultPositionProjectionUs);
	}

	@Override
	public int q() {
		return timeline.q();
	}
}
