/*
 * Builds string ids from the current time in milliseconds written in a 64-character alphabet;
 * calls in the same millisecond add a dot and a counter.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class UniqueIdGenerator {

    public static char[] alphabet =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();;

    public static int alphabetLength = alphabet.length;

    public static Map<Character, Integer> charIndexes = new HashMap<>(alphabetLength);
    static {
        for (int i = 0; i < alphabetLength; i++) charIndexes.put(alphabet[i], i);
    }

    public static int sequence = 0;

    public static String lastTimeKey;


    /**
     * Writes digits most significant first, and the do-while makes 0 encode as "0". Example: 130
     * gives 130 % 64 = 2, then 130 / 64 = 2, so "22".
     */
    public static String encode(long i) {
        StringBuilder encodedBuilder = new StringBuilder();
        do {
            encodedBuilder.insert(0, alphabet[(int) (i % alphabetLength)]);
            i /= alphabetLength;
        } while (i > 0);
        return encodedBuilder.toString();
    }


    public static String nextUniqueId() {
        final String time = encode((new Date()).getTime());
        // The first call in a new millisecond returns the bare time and restarts the counter, so
        // later calls in that millisecond get .0, then .1.
        if (!time.equals(lastTimeKey)) {
            UniqueIdGenerator.sequence = 0;
            lastTimeKey = time;
            return time;
        } else {
            return time + "." +encode(UniqueIdGenerator.sequence++);
        }
    }

}
