package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ClientInfo3 {
  public abstract Platform getPlatform();

  public abstract ClientInfo getDevice();

  public static Builder builder() {
    // Returns a ClientInfo2.ClientInfoBuilder typed as this Builder.
    return new ClientInfo2.ClientInfoBuilder();
  }

  /**
   * Builder class for the ClientInfo3 object
   */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Sets the platform.
     *
     * @param platform platform
     * @return Builder instance
     */
    public abstract Builder setPlatform(Platform platform);

    /**
     * Sets the device information.
     *
     * @param device device information
     * @return Builder instance
     */
    public abstract Builder setDevice(ClientInfo device);

    /**
     * Builds a new ClientInfo3 object.
     *
     * @return the built object
     */
    public abstract ClientInfo3 build();
  }

  /**
   * The numbers are discarded, so ordinal() differs from them: ANDROID_FIREBASE has ordinal 1, not
   * 23.
   */
  public enum Platform {
    UNKNOWN(0),

    ANDROID_FIREBASE(23);

    // The numeric value is not stored.
    Platform(int value) {
    }
  }
}
