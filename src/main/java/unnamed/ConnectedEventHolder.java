/*
 * Provides one shared presenter key, created once when the class loads, whose name is the
 * KeyedItemBinder class name followed by ".connected".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedEventHolder {
								   public static final ConnectedEventHolder INSTANCE;
								   public static final PresenterKey connectedEvent;
								   public final PresenterKey getConnectedEvent() {
					  return connectedEvent;
				  }

				  static {
					  INSTANCE = new ConnectedEventHolder();
					  connectedEvent = new PresenterKey(Intrinsics.stringPlus(KeyedItemBinder.class.getName(), ".connected"));
				  }
}
