/*
 * Picks a result code: ids 1 and 65534 use Util.resultCodeOf, id 3 turns controller code 32 into
 * 4, and every other case gives 0.
 */
package unnamed;

public final class ResultCodeMapper {
    public static int mapResultCode(int functionId, int controllerCode) {
        if (functionId != 1) {
            if (functionId != 3) {
                if (functionId != 65534) {
                    return 0;
                }
            } else if (controllerCode == 32) {
                return 4;
            } else {
                return 0;
            }
        }
        return Util.resultCodeOf(controllerCode);
    }
}
