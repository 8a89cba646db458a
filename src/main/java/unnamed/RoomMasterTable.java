/*
 * Builds an INSERT OR REPLACE statement that stores the given hash text in room_master_table under
 * row id 42.
 */
package unnamed;

public class RoomMasterTable {
    public static String insertMasterTableRow(String identityHasher) {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHasher + "')";
    }
}
