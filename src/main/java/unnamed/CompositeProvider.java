/*
 * Provider that, on each call, takes a session from the first provider, passes the clock provider
 * through fz8.b, and builds a new t69 from the two.
 */
package unnamed;

public final class CompositeProvider implements oz8 {

	public final oz8<rs8> sessionProvider;

	public final oz8<w5a> clockProvider;

	public CompositeProvider(oz8<rs8> sessionProvider, oz8<w5a> clockProvider) {
		this.sessionProvider = sessionProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object a() {
		rs8 session = (rs8) sessionProvider.a();
		xy8 clock = fz8.b(clockProvider);
		return new t69(session, clock);
	}
}
