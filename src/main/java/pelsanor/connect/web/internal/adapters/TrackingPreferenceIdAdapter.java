package pelsanor.connect.web.internal.adapters;

import unnamed.FromJsonMarker;
import unnamed.MethodMarker;
import unnamed.TrackingPreferenceId;

import pelsanor.connect.EntryKind;

/**
 * Translates between three fixed wire names and the tracking preference ids held by EntryKind
 * Note, Weight and Intensity.
 */
public final class TrackingPreferenceIdAdapter {
    public static final TrackingPreferenceIdAdapter INSTANCE = new TrackingPreferenceIdAdapter();

    @FromJsonMarker
    public final TrackingPreferenceId fromJson(String id) {
        // Only these three names are known; any other string throws IllegalStateException.
        switch (id) {
            case "pelsanor-connect-note-taking-enabled":
                return EntryKind.Note.getTrackingPreferenceId();
            case "pelsanor-connect-weight-tracking-enabled":
                return EntryKind.Weight.getTrackingPreferenceId();
            case "pelsanor-connect-intensity-tracking-enabled":
                return EntryKind.Intensity.getTrackingPreferenceId();
            default:
                throw new IllegalStateException("Unknown id: " + id);
        }
    }

    @MethodMarker
    public final String toJson(TrackingPreferenceId id) {
        // Compares with equals, so any id equal to an EntryKind's id maps; these strings must
        // match the cases in fromJson.
        if (id.equals(EntryKind.Note.getTrackingPreferenceId())) {
            return "pelsanor-connect-note-taking-enabled";
        } else if (id.equals(EntryKind.Weight.getTrackingPreferenceId())) {
            return "pelsanor-connect-weight-tracking-enabled";
        } else if (id.equals(EntryKind.Intensity.getTrackingPreferenceId())) {
            return "pelsanor-connect-intensity-tracking-enabled";
        } else {
            throw new IllegalStateException("Unknown id: " + id.getValue());
        }
    }
}
