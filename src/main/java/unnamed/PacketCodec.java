/*
 * Encodes and decodes text packets. A packet is written as a single digit for its type followed by
 * its data, and binary data becomes "b" plus Base64. A payload joins encoded packets with the 0x1E
 * separator. The name/type maps are built once in the static block. Any decoding failure yields
 * the shared errorPacket, which decodePayload detects to stop and report.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PacketCodec {
    public static final Map<String, Integer> packetTypesByName;
    /**
     * Reverse of packetTypesByName, filled from it in the static block, so 4 maps back to
     * "message".
     */
    public static final Map<Integer, String> packetNamesByType = new HashMap<>();
    // Record separator (0x1E) between packets of a payload
    private static final String msgSplitSequence;
    /**
     * Shared sentinel. decodePayload recognises it by comparing both type and data.
     */
    public static final Packet<String> errorPacket;

    static {
        HashMap<String, Integer> pt = new HashMap<>() {{
            put("open", 0);
            put("close", 1);
            put("ping", 2);
            put("pong", 3);
            put("message", 4);
            put("upgrade", 5);
            put("noop", 6);
        }};
        packetTypesByName = pt;

        // Must run after pt is filled, so that every type number gets its name.
        for (Map.Entry<String, Integer> entry : pt.entrySet()) {
            packetNamesByType.put(entry.getValue(), entry.getKey());
        }
        msgSplitSequence = Character.toString((char) 30);
        errorPacket = new Packet<>("error", "parser error");
    }

    public static Packet decodePacket(String data) {
        if (data == null) {
            return errorPacket;
        }
        // A leading 'b' marks a Base64 binary message. The rest is decoded with flags 0.
        if (!data.isEmpty() && data.charAt(0) == 'b') {
            return new Packet("message", Base64Codec.decode(data.substring(1), 0));
        } else {
            return decodePacketType(data);
        }
    }

    public static Packet<String> decodePacketType(String data) {
        int type = -1;
        if (data == null) {
            return errorPacket;
        }
        try {
            // An empty string throws here, leaving type at -1. Letters give values of 10 or more,
            // so both cases fall into the error check below.
            type = Character.getNumericValue(data.charAt(0));
        } catch (IndexOutOfBoundsException e) {
        }
        // Only digits 0-6 are valid. For example, "4hi" becomes a "message" packet with data "hi",
        // while "9" becomes errorPacket.
        if (type < 0 || type >= packetNamesByType.size()) {
            return errorPacket;
        }
        if (data.length() > 1) {
            return new Packet(packetNamesByType.get(type), data.substring(1));
        } else {
            // A lone type digit such as "2" gives a "ping" packet with no data.
            return new Packet(packetNamesByType.get(type));
        }
    }

    public static Packet<byte[]> createBinaryPacket(byte[] bytes) {
        return new Packet<>("message", bytes);
    }

    public static void decodePayload(String data, PayloadCallback<String> callback) {
        // A null or empty payload is reported as one error packet at index 0 of 1.
        if (data == null || data.length() == 0) {
            callback.onPacket(errorPacket, 0, 1);
            return;
        }
        // split takes a regex, but 0x1E is not a metacharacter, so it splits literally. Trailing
        // empty pieces are dropped.
        String[] messages = data.split(msgSplitSequence);
        for (int i = 0, l = messages.length; i < l; i++) {
            Packet packet = decodePacket(messages[i]);
            // One bad packet aborts the rest: the callback gets errorPacket in place of the
            // remaining packets.
            if (errorPacket.type.equals(packet.type) && ((String) errorPacket.data).equals(packet.data)) {
                callback.onPacket(errorPacket, 0, 1);
                return;
            }
            // The callback can stop decoding early by returning false.
            if (!callback.onPacket(packet, i, l)) {
                return;
            }
        }
    }

    public static void encodePacket(Packet packet, ValueCallback callback) {
        if (packet.data instanceof byte[]) {
            callback.onValue((byte[]) packet.data);
        } else {
            // The type digit is followed by the data as text, so ("message", "hi") becomes "4hi".
            // A null data field adds nothing.
            callback.onValue(packetTypesByName.get(packet.type) + (packet.data != null ? String.valueOf(packet.data) : ""));
        }
    }

    public static void encodePacketBase64(Packet packet, final ValueCallback<String> callback) {
        if (packet.data instanceof byte[]) {
            callback.onValue("b" + Base64Codec.encode((byte[]) packet.data, 0));
        } else {
            encodePacket(packet, callback);
        }
    }

    public static void encodePayload(Packet[] packets, ValueCallback callback) {
        if (packets.length == 0) {
            // An empty array produces the fixed string "0:" with no separators.
            callback.onValue("0:");
            return;
        }
        final StringBuilder builder = new StringBuilder();
        int l = packets.length;
        for (int i = 0; i < l; i++) {
            // The separator goes only between packets: "2" and "4hi" join as "2", 0x1E, "4hi".
            // This relies on encodePacketBase64 invoking the callback before the loop continues.
            boolean last = (i == l - 1);
            Packet packet = packets[i];
            encodePacketBase64(packet, new ValueCallback<String>() {
                @Override
                public void onValue(String value) {
                    builder.append(value);
                    if (!last) {
                        builder.append((char) 30);
                    }
                }
            });
        }
        callback.onValue(builder.toString());
    }

    public interface PayloadCallback<T> {
        boolean onPacket(Packet<T> packet, int index, int total);
    }

    public interface ValueCallback<T> {
        void onValue(T t);
    }
}
