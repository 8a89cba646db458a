/*
 * Stands in for a native crash component that may become available later. The constructor
 * registers a callback that stores the component in nativeRef once the deferred provider yields
 * it. Until then the query methods answer with no-op files and false. openSession is not run at
 * once but queued on the provider, so it reaches the component once that exists.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge implements NativeComponent {

  /**
   * Shared fallback whose getters all return null, handed out while no native component is set.
   */
  public static final NativeSessionFiles NO_OP_FILES = new NoOpFiles();
  public final Deferred<NativeComponent> nativeProvider;
  /**
   * Atomic so that a component set from the availability callback is seen by later reads on any
   * thread; it holds null until then.
   */
  public final AtomicReference<NativeComponent> nativeRef = new AtomicReference<>(null);

  public CrashlyticsNativeBridge(Deferred<NativeComponent> nativeProvider) {
    this.nativeProvider = nativeProvider;
    nativeProvider.whenAvailable(deferredComponent -> onNativeAvailable(deferredComponent));
  }

  private void onNativeAvailable(Provider deferredComponent) {
    CrashlyticsLogger.getInstance().debug("Crashlytics native component now available.");
    this.nativeRef.set((NativeComponent) deferredComponent.get());
  }

  public static void openSessionNative(String sessionId, String generator, long startedAtSeconds, StaticSessionData staticSessionData, Provider deferredComponent) {
    ((NativeComponent) deferredComponent.get()).openSession(sessionId, generator, startedAtSeconds, staticSessionData);
  }

  @Override
  public NativeSessionFiles getFiles(String sessionId) {
    NativeComponent n = nativeRef.get();
    return n == null ? NO_OP_FILES : n.getFiles(sessionId);
  }

  @Override
  public boolean hasCrashDataForCurrentSession() {
    NativeComponent n = nativeRef.get();
    return n != null && n.hasCrashDataForCurrentSession();
  }

  @Override
  public boolean hasCrashData(String sessionId) {
    NativeComponent n = nativeRef.get();
    return n != null && n.hasCrashData(sessionId);
  }

  @Override
  public void openSession(final String sessionId, final String generator, final long startedAtSeconds, final StaticSessionData staticSessionData) {
    CrashlyticsLogger.getInstance().info("Deferring native open session: " + sessionId);
    // Registering a further callback, rather than reading nativeRef, means the session still opens
    // when this is called before the component exists.
    nativeProvider.whenAvailable(deferredComponent -> openSessionNative(sessionId, generator, startedAtSeconds, staticSessionData, deferredComponent));
  }

  public static final class NoOpFiles implements NativeSessionFiles {
    @Override
    public File getMinidumpFile() {
      return null;
    }

    @Override
    public File getBinaryImagesFile() {
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getSessionFile() {
      return null;
    }

    @Override
    public File getAppFile() {
      return null;
    }

    @Override
    public File getUserFile() {
      return null;
    }
  }
}
