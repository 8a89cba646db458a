/*
 * Immutable AutoValue record pairing a history record with an exported file and its name; create
 * reorders arguments into property declaration order.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class ExportFile {

    public static ExportFile create(HistoryRecord historyRecord, String fileName, File file) {
        return new AutoValue_ExportFile(historyRecord, file, fileName);
    }

    public abstract HistoryRecord getSource();
    public abstract File getFile();
    public abstract String getFileName();
}
