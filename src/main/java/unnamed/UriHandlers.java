package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriHandlers {
  static {
    // Reads the registry's shared instance so the registry class gets initialised.
    UriHandlerRegistry registry = UriHandlerRegistry.NONE;
  }

  public static uw1[] resolve(
      UriHandlerRegistry registry,
      Uri uri,
      Map headers
  ) {
    // The uri and headers are ignored; the result depends only on the registry.
    return registry.getHandlers();
  }
}
