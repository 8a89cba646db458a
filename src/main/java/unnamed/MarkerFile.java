/*
 * Manages a named empty marker file in the common area of a FileStore, resolving its path anew on
 * every call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFile {
    public final String markerName;
    public final FileStore fileStore;

    public MarkerFile(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    public boolean createMarker() {
        try {
            // Returns false both when the file already exists and when creation fails with an
            // IOException, which is logged.
            return getFile().createNewFile();
        } catch (IOException e) {
            Logger
            .getLogger()
            .e("Error creating marker: " + markerName, e);
            return false;
        }
    }

    public final File getFile() {
        return fileStore.getCommonFile(markerName);
    }

    public boolean exists() {
        return getFile().exists();
    }

    public boolean delete() {
        return getFile().delete();
    }
}
