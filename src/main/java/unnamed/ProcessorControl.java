package unnamed;

/**
 * Control contract for a processor: priority, mode, configuration and listener, plus reset and
 * close.
 */
public interface ProcessorControl {

    void setPriority(int priority);

    void reset();

    void close();

    void setMode(int mode);

    void setListener(ByteBufferSource listener);

    void setConfig(ProcessorConfig config);
}
