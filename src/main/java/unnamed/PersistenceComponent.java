/*
 * Abstract assembly of a persistence stack. Config bundles the construction inputs, subclasses
 * implement one factory method per component, and initialize builds the components in a fixed
 * order and stores them in fields that the getters return. Every getter returns null until
 * initialize has run. Inside initialize, the remote store and event queue are started after the
 * syncer and query cache are built, but before the timestamp and metadata stores exist.
 */
package unnamed;

import android.content.Context;

public abstract class PersistenceComponent {
  /**
   * Holder of construction inputs that initialize passes unchanged to every factory method.
   */
  public static class Config {
    public final int batchSize;
    public final Clock clock;
    public final Context context;
    public final CredentialsProvider credentials;
    public final NetworkFactory networkFactory;
    public final StorageFactory storageFactory;
    public final com.google.firebase.firestore.d settings;

    public Config(Context context, CredentialsProvider credentials, NetworkFactory networkFactory,
                  StorageFactory storageFactory, Clock clock, int batchSize, com.google.firebase.firestore.d settings) {
      this.context = context;
      this.credentials = credentials;
      this.networkFactory = networkFactory;
      this.storageFactory = storageFactory;
      this.clock = clock;
      this.batchSize = batchSize;
      this.settings = settings;
    }

    public CredentialsProvider getCredentials() {
      return this.credentials;
    }

    public Context getContext() {
      return this.context;
    }

    public NetworkFactory getNetworkFactory() {
      return this.networkFactory;
    }

    public StorageFactory getStorageFactory() {
      return this.storageFactory;
    }

    public Clock getClock() {
      return this.clock;
    }

    public int getBatchSize() {
      return this.batchSize;
    }

    public com.google.firebase.firestore.d getSettings() {
      return this.settings;
    }
  }

  public IndexManager indexManager;
  public DataProvider localStore;
  public Syncer syncer;
  public EventQueue eventQueue;
  public RemoteStore remoteStore;
  public QueryCache queryCache;
  public DataStore metadataStore;
  public DataStore timestampStore;

  public abstract IndexManager createIndexManager(Config config);

  public abstract QueryCache createQueryCache(Config config);

  public abstract DataStore createTimestampStore(Config config);

  public abstract DataStore createMetadataStore(Config config);

  public abstract RemoteStore createRemoteStore(Config config);

  public abstract DataProvider createLocalStore(Config config);

  public abstract EventQueue createEventQueue(Config config);

  public abstract Syncer createSyncer(Config config);

  public IndexManager getIndexManager() {
    return this.indexManager;
  }

  public QueryCache getQueryCache() {
    return this.queryCache;
  }

  public DataStore getTimestampStore() {
    return this.timestampStore;
  }

  public DataStore getMetadataStore() {
    return this.metadataStore;
  }

  public RemoteStore getRemoteStore() {
    return this.remoteStore;
  }

  public DataProvider getLocalStore() {
    return this.localStore;
  }

  public EventQueue getEventQueue() {
    return this.eventQueue;
  }

  public Syncer getSyncer() {
    return this.syncer;
  }

  /**
   * Fields are assigned one at a time, so a factory method in a subclass can read components built
   * earlier; createSyncer, for example, runs after localStore, remoteStore, indexManager and
   * eventQueue are set, but while queryCache is still null.
   */
  public void initialize(Config config) {
    this.localStore = createLocalStore(config);
    this.remoteStore = createRemoteStore(config);
    this.indexManager = createIndexManager(config);
    this.eventQueue = createEventQueue(config);
    this.syncer = createSyncer(config);
    this.queryCache = createQueryCache(config);
    // Starting here means anything these starts trigger that reads the timestamp or metadata store
    // still finds null.
    this.remoteStore.start();
    this.eventQueue.start();
    // Built last, after both components have been started.
    this.timestampStore = createTimestampStore(config);
    this.metadataStore = createMetadataStore(config);
  }
}
