/*
 * Moshi adapter that turns three fixed preference id strings into the Label of the matching
 * EntryKind (Note, Weight or Intensity) and turns such a Label back into its id.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import unnamed.Label;

import pelsanor.connect.EntryKind;

public final class TrackingPreferenceIdAdapter {
    public static final TrackingPreferenceIdAdapter INSTANCE = new TrackingPreferenceIdAdapter();

    @FromJson
    public final Label fromJson(String id) {
        // For example, "pelsanor-connect-weight-tracking-enabled" yields EntryKind.Weight's label.
        // Any other id throws IllegalStateException.
        switch (id) {
            case "pelsanor-connect-note-taking-enabled":
                return EntryKind.Note.getLabel();
            case "pelsanor-connect-weight-tracking-enabled":
                return EntryKind.Weight.getLabel();
            case "pelsanor-connect-intensity-tracking-enabled":
                return EntryKind.Intensity.getLabel();
            default:
                throw new IllegalStateException("Unknown id: " + id);
        }
    }

    @ToJson
    public final String toJson(Label id) {
        // Labels are tested with equals in the order Note, Weight, Intensity, so the first match
        // wins. A Label that matches none of them throws, with its value in the message.
        if (id.equals(EntryKind.Note.getLabel())) {
            return "pelsanor-connect-note-taking-enabled";
        } else if (id.equals(EntryKind.Weight.getLabel())) {
            return "pelsanor-connect-weight-tracking-enabled";
        } else if (id.equals(EntryKind.Intensity.getLabel())) {
            return "pelsanor-connect-intensity-tracking-enabled";
        } else {
            throw new IllegalStateException("Unknown id: " + id.getValue());
        }
    }
}
