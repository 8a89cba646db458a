/*
 * Holds a settings message with a type, title, subtitle, notes and an enabled flag, and tracks
 * which fields are present in the bits of bitField0_. A shared default instance backs
 * getDefaultInstance and getDefault. dynamicMethod answers numbered requests from the base class
 * with that default, a fresh instance, a builder or layout data.
 */
package unnamed;

public final class SettingsMessage extends
        ProtoMessageBase<
                SettingsMessage, SettingsMessageBuilder>
        implements ProtoMessageView {
  /**
   * Initialized before the static block below, which passes it on at class load.
   */
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

  public SettingsMessage() {
    // Strings start empty, so a new message returns empty strings rather than null.
    title_ = "";
    subtitle_ = "";
    notes_ = "";
  }

  /**
   * Holds one presence bit per field: type 0x1, enabled 0x2, title 0x4, subtitle 0x8, notes 0x10.
   */
  private int bitField0_;
  private int type_;

  private java.lang.String title_;

  private boolean enabled_;

  private java.lang.String notes_;

  private java.lang.String subtitle_;

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasType() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public boolean hasTitle() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public java.lang.String getTitle() {
    return title_;
  }

  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public boolean hasNotes() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public java.lang.String getNotes() {
    return notes_;
  }

  public boolean hasSubtitle() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public java.lang.String getSubtitle() {
    return subtitle_;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
          int method,
          java.lang.Object arg0, java.lang.Object arg1) {
    // Shifts the request code down by one, so a method of 1 reaches case 0; a code of 2 and any
    // code outside 1–6 fall to the default and return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
                "",
                "",
                EnumValidityVerifier.INSTANCE,
                "",
                "",
                "",
                ""
        };
        return onAuthCall(
                DEFAULT_INSTANCE,
                "",
                objects
        );
      }
      case 3: {
        return new SettingsMessage();
      }
      case 4: {
        return new SettingsMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public int getType() {
    int result = EnumValidity.forNumber(type_);
    // A lookup result of 0 is reported as 1.
    return result == 0 ? 1 : result;
  }

  static {
    onCheckCanceled0(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage getDefault() {
    return DEFAULT_INSTANCE;
  }

  public boolean isEnabled() {
    return enabled_;
  }
}
