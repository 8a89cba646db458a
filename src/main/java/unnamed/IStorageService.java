/*
 * Contract for a file storage backend that registers, opens, writes, queries and deletes files,
 * with a mode setting and a flush; open and query return their results as Task values.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

public interface IStorageService {

    public void setMode(int mode);

    public void registerFile(int size, String blobId);

    public Task<ParcelFileDescriptor> openFile(int id, String path, String mode, int checksum);

    public void writeFile(int id, String path, String mode, int checksum);

    public Task<List<String>> queryFiles(Map<String, Long> querries);

    public void deleteFiles(List<String> filenames);

    public void flush();
}
