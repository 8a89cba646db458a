/*
 * Abstract byte target written either from a ByteBuffer or from bufferSize bytes of an array
 * starting at bufferOffset, with both forms able to throw AudioOutput.WriteException.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class DataSink {

  public abstract void write(ByteBuffer buffer) throws AudioOutput.WriteException;

  public abstract void write(byte[] bufferData, int bufferOffset, int bufferSize)
      throws AudioOutput.WriteException;
}
