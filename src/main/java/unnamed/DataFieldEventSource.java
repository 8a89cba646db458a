/*
 * Declares a source of data-field events as an RxJava Observable, plus the immutable event pairing
 * a DataViewKey with a DataView2. Events have value semantics: equal when both fields are equal,
 * and hashed from both field hashes.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Observable;

public interface DataFieldEventSource {

    Observable<DataFieldEvent> getDataFieldEvents();

    final class DataFieldEvent {
        public final DataViewKey dataViewKey;
        public final DataView2 viewDataType;

        public DataFieldEvent(DataViewKey dataViewKey, DataView2 viewDataType) {
            this.dataViewKey = dataViewKey;
            this.viewDataType = viewDataType;
        }

        public final DataViewKey getDataViewKey() {
            return dataViewKey;
        }

        public final DataView2 getViewDataType() {
            return viewDataType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataFieldEvent)) {
                return false;
            }
            DataFieldEvent other = (DataFieldEvent) o;
            // Objects.equals lets either field be null on both sides.
            if (!Objects.equals(dataViewKey, other.dataViewKey)) {
                return false;
            }
            if (!Objects.equals(viewDataType, other.viewDataType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes key hash * 31 + type hash. Both fields must be non-null here, since their
            // hashCode methods are called directly.
            return dataViewKey.hashCode() * 31 + viewDataType.hashCode();
        }

        @Override
        public String toString() {
            return "DataFieldEvent(dataViewKey=" + dataViewKey + ", viewDataType=" + viewDataType + ")";
        }
    }
}
