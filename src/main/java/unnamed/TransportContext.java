/*
 * Immutable value made of a backend name, optional extras bytes and a priority, built through an
 * AutoValue builder that starts at Priority.DEFAULT.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    public abstract String getBackendName();
    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static TransportContextBuilder builder() {
        return new EventBuilder.Builder().setPriority(Priority.DEFAULT);
    }

    /**
     * True for any non-null array, even an empty one.
     */
    public boolean hasExtras() {
        return getExtras() != null;
    }

    /**
     * Copies the backend name and extras into a new instance that differs only in priority.
     */
    public TransportContext withPriority(Priority priority) {
        return builder().setBackendName(getBackendName()).setPriority(priority).setExtras(getExtras()).build();
    }

    @Override
    public final String toString() {
        Object[] args = new Object[3];
        args[0] = getBackendName();
        args[1] = getPriority();
        byte[] extras = getExtras();
        // Null extras print as an empty string; otherwise the bytes appear as Base64 text.
        args[2] = extras == null ? "" : Base64.encodeToString(extras, 2);

        return String.format(
                "TransportContext(%s, %s, %s)",
                args);
    }

    @AutoValue.Builder
    public abstract static class TransportContextBuilder {
        public abstract TransportContextBuilder setBackendName(String backendName);

        public abstract TransportContextBuilder setPriority(Priority priority);

        public abstract TransportContextBuilder setExtras(byte[] extras);

        public abstract TransportContext build();
    }
}
