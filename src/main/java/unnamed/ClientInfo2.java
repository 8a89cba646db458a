/*
 * An immutable pair of a platform and a device, either of which may be null. Its builder sets the
 * two fields independently and does not check them, so building with neither set gives both null.
 * Equality and hashing combine both fields, treating null safely.
 */
package unnamed;

public final class ClientInfo2 extends ClientInfo3 {
  public final Platform clientType;
  public final ClientInfo androidClientInfo;

  public ClientInfo2(Platform clientType, ClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override public ClientInfo getDevice() {
    return androidClientInfo;
  }

  @Override public Platform getPlatform() {
    return clientType;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the ClientInfo3 accessors, so any implementation holding equal
    // values is equal to this one.
    if (o instanceof ClientInfo3) {
      ClientInfo3 that = (ClientInfo3) o;
      return (this.clientType == null ? that.getPlatform() == null : this.clientType.equals(that
          .getPlatform()))
          && (this.androidClientInfo == null ? that.getDevice() == null : this.androidClientInfo
          .equals(that.getDevice()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with a null
    // field counting as 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
    return h$;
  }

  @Override public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType
        + ", androidClientInfo=" + androidClientInfo
        + "}";
  }

  public static final class ClientInfoBuilder extends Builder {
    public Platform clientType;
    public ClientInfo androidClientInfo;

    public ClientInfoBuilder() {
    }

    @Override
    public Builder setDevice(ClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    @Override public Builder setPlatform(ClientInfo3.Platform clientType) {
      this.clientType = clientType;
      return this;
    }

    @Override public ClientInfo3 build() {
      return new ClientInfo2(
          this.clientType,
          this.androidClientInfo);
    }
  }

}
