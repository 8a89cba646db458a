package unnamed;

import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.crypto.tink.shaded.protobuf.m;
import com.google.crypto.tink.shaded.protobuf.x;

/**
 * A parser for messages of type {@code MessageType}.
 */
public interface MessageParser2<MessageType> {

  /** Parses {@code input} as a message of type {@code MessageType}.  */
  MessageType parseFrom(g input, m extensionRegistry)
      throws x;

  /** Parses {@code input} as a message of type {@code MessageType}.  */
  MessageType parseFromInput(h input, m extensionRegistry);
}
