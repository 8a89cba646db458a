/*
 * Builds a Record by changing a held instance. Each setter and clear method first checks isBuilt;
 * if it is set, the method calls copyOnWrite and resets the flag before changing the instance.
 * Each then writes through Record's static methods and returns this for chaining.
 */
package unnamed;

public final class RecordBuilder
  extends GeneratedMessageBuilder<Record, RecordBuilder>
  implements MessageLiteOrBuilder {
    public RecordBuilder() {
      super(Record.getDefaultInstance());
    }
    /**
     * The extension registry is ignored, so both constructors start from Record's default
     * instance.
     */
    public RecordBuilder(ProtoLiteExtensionRegistry extensionRegistry) {
      super(Record.getDefaultInstance());
    }

    public final RecordBuilder setDoubleValue(double value) {
      // copyOnWrite runs at most once after the flag is set, because clearing isBuilt makes later
      // calls skip it until it is set again.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.setDoubleValue((Record)instance, value);
      return this;
    }

    public final RecordBuilder setTimestamp(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.setTimestamp((Record)instance, value);
      return this;
    }

    public final RecordBuilder setTextValue(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.setTextValue((Record)instance, value);
      return this;
    }

    public final RecordBuilder setCount(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.setCount((Record)instance, value);
      return this;
    }

    public final RecordBuilder setLabel(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.setLabel((Record)instance, value);
      return this;
    }

    /**
     * The three clear methods use the same copy-then-change guard as the setters.
     */
    public final RecordBuilder clearPrimary() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.clearPrimary((Record)instance);
      return this;
    }

    public final RecordBuilder clearSecondary() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.clearSecondary((Record)instance);
      return this;
    }

    public final RecordBuilder clearTertiary() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Record.clearTertiary((Record)instance);
      return this;
    }
  }
