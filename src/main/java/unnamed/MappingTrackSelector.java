/*
 * Assigns each track group of a period to one of the given sources and then lets a subclass choose
 * selections. execute asks findBestRenderer which source best supports each group, and groups no
 * source supports go to an extra slot. It then trims the per-source arrays and wraps them in
 * MappingInfo. Next it calls the abstract createTrackSelections, builds a TrackSummary from the
 * returned selections, and returns everything in a StateSnapshot.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public abstract class MappingTrackSelector extends Operation {

    /**
     * Per-source snapshot of the mapping. trackGroups[r] holds the groups assigned to source r,
     * formatSupport[r][g][t] holds the raw capability flags of track t in group g, and
     * unmappedTrackGroups holds the groups no source took. The rendererNames argument is not
     * stored.
     */
    public static final class MappingInfo {
        public final int[] rendererTypes;
        public final TrackGroupArray[] trackGroups;
        public final int[] mixedAdaptationSupport;

        public final int[][][] formatSupport;
        public final TrackGroupArray unmappedTrackGroups;

        public final int rendererCount;

        public MappingInfo(
                final String[] rendererNames,
                final int[] rendererTypes,
                final TrackGroupArray[] trackGroups,
                final int[] mixedAdaptationSupport,
                final int[][][] formatSupport,
                final TrackGroupArray unmappedTrackGroups) {
            this.rendererTypes = rendererTypes;
            this.trackGroups = trackGroups;
            this.formatSupport = formatSupport;
            this.mixedAdaptationSupport = mixedAdaptationSupport;
            this.unmappedTrackGroups = unmappedTrackGroups;
            // The count comes from rendererTypes alone, so callers must pass trackGroups,
            // formatSupport and mixedAdaptationSupport arrays at least this long.
            this.rendererCount = rendererTypes.length;
        }

        /**
         * Keeps only the tracks whose support level is 4, or also 3 when
         * includeCapabilitiesExceededTracks is set, and asks getAdaptiveSupportForTracks about
         * them. For levels [4, 3, 0] the flag off yields tracks [0] and the flag on yields [0, 1].
         */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            int trackCount = trackGroups[rendererIndex].get(groupIndex).length;
            int[] trackIndices = new int[trackCount];
            int trackIndexCount = 0;
            for (int i = 0; i < trackCount; i++) {
                int fixedSupport = getFormatSupportLevel(rendererIndex, groupIndex, i);
                if (fixedSupport == 4
                        || (includeCapabilitiesExceededTracks && fixedSupport == 3)) {
                    trackIndices[trackIndexCount++] = i;
                }
            }
            // Trims the scratch array to the matched count so the unfilled zero slots are not read
            // as track 0.
            trackIndices = Arrays.copyOf(trackIndices, trackIndexCount);
            return getAdaptiveSupportForTracks(rendererIndex, groupIndex, trackIndices);
        }

        /**
         * Starts at 16 and lowers it to the smallest per-track adaptive support. If the chosen
         * tracks differ in sample MIME type, the result is further capped by
         * mixedAdaptationSupport for the source. With no track indices the loop never runs and 16
         * is returned.
         */
        public int getAdaptiveSupportForTracks(int rendererIndex, int groupIndex, int[] trackIndices) {
            int adaptiveSupport = 16;
            boolean multipleMimeTypes = false;
            String firstSampleMimeType = null;
            for (int i = 0; i < trackIndices.length; i++) {
                int trackIndex = trackIndices[i];
                String sampleMimeType =
                        trackGroups[rendererIndex].get(groupIndex).getFormat(trackIndex).sampleMimeType;
                if (i == 0) {
                    firstSampleMimeType = sampleMimeType;
                } else {
                    // The or-assignment keeps the flag set once any track differs from the first,
                    // so later matching tracks cannot clear it.
                    multipleMimeTypes |= !Util.areEqual(firstSampleMimeType, sampleMimeType);
                }
                adaptiveSupport = Math.min(adaptiveSupport,
                        CapabilityFlags.getAdaptiveSupport(formatSupport[rendererIndex][groupIndex][trackIndex]));
            }
            return multipleMimeTypes ? Math.min(adaptiveSupport, mixedAdaptationSupport[rendererIndex]) : adaptiveSupport;
        }

        public int getRawFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return formatSupport[rendererIndex][groupIndex][trackIndex];
        }

        public int getRendererCount() {
            return rendererCount;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /**
         * Extracts the format-support level from the raw flags through CapabilityFlags;
         * getRawFormatSupport returns the flags undecoded.
         */
        public int getFormatSupportLevel(int rendererIndex, int groupIndex, int trackIndex) {
            return CapabilityFlags.getFormatSupport(getRawFormatSupport(rendererIndex, groupIndex, trackIndex));
        }

        public TrackGroupArray getUnmappedTrackGroups() {
            return unmappedTrackGroups;
        }
    }

    /**
     * Builds one summary group per assigned group, source by source, followed by the unmapped
     * groups. A track's boolean is true only when that source has a selection, the selection's
     * group equals this group, and the selection contains the track index. renderers must have at
     * least getRendererCount entries.
     */
    public static TrackSummary buildMappedTrackInfo(GroupSelection[] renderers, MappingInfo info) {
        ImmutableList.Builder<TrackSummary.Group> trackGroups =
                new ImmutableList.Builder<>();
        for (int i = 0; i < info.getRendererCount(); i++) {
            TrackGroupArray rendererTrackGroup = info.getTrackGroups(i);
            GroupSelection renderer = renderers[i];

            // Iterate over the renderer's track groups.
            for (int groupIndex = 0; groupIndex < rendererTrackGroup.length; groupIndex++) {
                TrackGroup group = rendererTrackGroup.get(groupIndex);
                // Update the final track format support for each track in the renderer's group.
                int[] groupSupport = new int[group.length];
                boolean[] groupAdaptiveSupport = new boolean[group.length];

                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    groupSupport[trackIndex] = info.getFormatSupportLevel(i, groupIndex, trackIndex);
                    // A null selection for the source leaves every track of its groups false.
                    groupAdaptiveSupport[trackIndex] = renderer != null
                            && renderer.getGroup().equals(group)
                            && renderer.indexOf(trackIndex) != -1;
                }
                int trackType = info.getRendererType(i);
                trackGroups.add(
                        new TrackSummary.Group(group, groupSupport, trackType, groupAdaptiveSupport)
                );
            }
        }
        TrackGroupArray unassociatedTrackGroupArray = info.getUnmappedTrackGroups();
        for (int groupIndex = 0; groupIndex < unassociatedTrackGroupArray.length; groupIndex++) {

            TrackGroup trackGroup = unassociatedTrackGroupArray.get(groupIndex);
            int[] trackTrackSupport = new int[trackGroup.length];
            Arrays.fill(trackTrackSupport, 0);
            // Unmapped groups get all-zero support and all-false flags. Their track type comes
            // from the first format's MIME type, so each such group needs at least one track.
            int trackType = MimeTypeUtils.getTrackType(trackGroup.getFormat(0).sampleMimeType);
            boolean[] adaptiveSupport = new boolean[trackGroup.length];
            trackGroups.add(
                    new TrackSummary.Group(trackGroup, trackTrackSupport, trackType, adaptiveSupport)
            );
        }


        return new TrackSummary(trackGroups.build());

    }

    /**
     * For each source, takes the highest format support over the group's tracks. A strictly higher
     * value replaces the best so far. A tie replaces it only when the forced flag is set, the
     * current best's capabilities entry is nonzero and this source's entry is zero. For supports
     * [2, 4, 4] with no forcing, index 1 wins.
     */
    public static int findBestRenderer(
            WorkoutSource[] renderers, TrackGroup group, int[] rendererCapabilities, boolean rendererFormatSupportForced)
            throws PlaybackError2 {
        int bestPreviousSupport = 0;
        // renderers.length means no source beat zero support, which execute treats as the unmapped
        // slot.
        int bestRendererIndex = renderers.length;
        // Holds whether the chosen source's capabilities entry is zero. Starting true stops the
        // tie rule from firing before any source has been picked.
        boolean bestRendererIsWithFixedSupport = true;
        for (int rendererIndex = 0; rendererIndex < renderers.length; rendererIndex++) {
            WorkoutSource renderer = renderers[rendererIndex];
            // execute passes its per-source group counts here, so a zero entry means that source
            // has no group assigned yet.
            boolean currentRendererIsWithoutFixedSupport = rendererCapabilities[rendererIndex] == 0;
            int trackFormatSupport = 0;
            for (int groupIndex = 0; groupIndex < group.length; groupIndex++) {
                trackFormatSupport =
                        Math.max(trackFormatSupport, CapabilityFlags.getFormatSupport(renderer.readSample(group.getFormat(groupIndex))));
            }
            if (trackFormatSupport > bestPreviousSupport
                    || (trackFormatSupport == bestPreviousSupport
                    && rendererFormatSupportForced
                    && !bestRendererIsWithFixedSupport
                    && currentRendererIsWithoutFixedSupport)) {
                bestRendererIndex = rendererIndex;
                bestPreviousSupport = trackFormatSupport;
                bestRendererIsWithFixedSupport = currentRendererIsWithoutFixedSupport;
            }
        }
        return bestRendererIndex;
    }

    /**
     * Returns the raw flags that readSample gives for each track, in track order, without decoding
     * the support level.
     */
    public static int[] getFormatSupport(WorkoutSource renderer, TrackGroup group)
            throws PlaybackError2 {
        int[] formatSupport = new int[group.length];
        for (int i = 0; i < group.length; i++) {
            formatSupport[i] = renderer.readSample(group.getFormat(i));
        }
        return formatSupport;
    }

    /**
     * Collects getRate from each source. execute passes this array as the mixed-adaptation support
     * and to createTrackSelections.
     */
    public static int[] getTrackTypes(WorkoutSource[] renderers) {
        int[] trackTypes = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            trackTypes[i] = renderers[i].getRate();
        }
        return trackTypes;
    }

    @Override
    public final void onSelectionActivated(Object info) {
        // Only casts; an argument that is not a MappingInfo throws ClassCastException.
        MappingInfo mappingInfo = (MappingInfo) info;
    }

    @Override
    public final StateSnapshot execute(
            WorkoutSource[] renderers,
            TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId periodId,
            Timeline timeline)
            throws PlaybackError2 {
        // Structure of the variables below follow the structure of TrackGroupArray,
        // rendererCount x trackGroups x trackSupport
        int rendererCount = renderers.length + 1; // +1 for the unmapped group.

        // These parallel structures have one slot per source plus a last slot, index
        // renderers.length, that collects unmapped groups.
        int[] rendererTrackGroupCounts = new int[rendererCount];
        TrackGroup[][] rendererTrackGroups = new TrackGroup[rendererCount][];
        int[][][] rendererTrackSupport = new int[renderers.length + 1][][];
        // Each slot is sized for every group, because in the worst case all groups go to a single
        // slot; the extra space is trimmed after mapping.
        for (int i = 0; i < rendererCount; i++) {
            rendererTrackGroups[i] = new TrackGroup[trackGroups.length];
            rendererTrackSupport[i] = new int[trackGroups.length][];
        }
        int[] rendererTypes = getTrackTypes(renderers);
        // Populate every group in the given TrackGroup: find capable renderer or add to the
        // unassociated
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            // Every group needs at least one track, since its first format decides whether support
            // is forced.
            TrackGroup group = trackGroups.get(groupIndex);
            // Associate the group to a matching renderer.

            boolean specialRendererSupportNeeded =
                    MimeTypeUtils.getTrackType(group.getFormat(0).sampleMimeType)
                            == 5;
            // Forcing applies only when the first format's track type is 5. The current group
            // counts serve as the capabilities that break ties among sources.
            int rendererIndex = findBestRenderer(renderers,
                    group,
                    rendererTrackGroupCounts,
                    specialRendererSupportNeeded);
            int[] rendererFormatSupport;
            // The unmapped slot gets a zero-filled support array instead of querying a source.
            if (rendererIndex == renderers.length) {
                rendererFormatSupport = new int[group.length];
            } else {
                rendererFormatSupport = getFormatSupport(renderers[rendererIndex], group);
            }
            // Each group is written at the slot's current count before that count is incremented,
            // so groups keep their input order. If groups 0 and 2 go to source 1,
            // rendererTrackGroups[1] starts [g0, g2] with count 2.
            int trackGroupIndex = rendererTrackGroupCounts[rendererIndex];
            rendererTrackGroups[rendererIndex][trackGroupIndex] = group;

            rendererTrackSupport[rendererIndex][rendererTrackGroupCounts[rendererIndex]] =
                    rendererFormatSupport;
            rendererTrackGroupCounts[rendererIndex]++;
        }

        TrackGroupArray[] rendererTrackGroupArrays = new TrackGroupArray[renderers.length];
        String[] rendererNames = new String[renderers.length];
        int[] rendererSupport = new int[renderers.length];
        // Trims each source's group and support arrays to the number actually filled. The unmapped
        // slot at index renderers.length is not trimmed in rendererTrackSupport.
        for (int i = 0; i < renderers.length; i++) {
            int rendererTrackGroupCount = rendererTrackGroupCounts[i];
            rendererTrackGroupArrays[i] =
                    new TrackGroupArray(
                            Util.nullSafeArrayCopy(rendererTrackGroups[i], rendererTrackGroupCount));
            rendererTrackSupport[i] =
                    Util.nullSafeArrayCopy(rendererTrackSupport[i], rendererTrackGroupCount);
            rendererNames[i] = renderers[i].getName();
            rendererSupport[i] = renderers[i].getRendererType();
        }
        int unmappedCount = rendererTrackGroupCounts[renderers.length];
        TrackGroupArray unmappedGroups =
                new TrackGroupArray(Util.nullSafeArrayCopy(rendererTrackGroups[renderers.length], unmappedCount));
        // The getRendererType values become MappingInfo's rendererTypes, and the getRate values
        // from getTrackTypes become its mixedAdaptationSupport.
        MappingInfo mappingInfo =
                new MappingInfo(rendererNames,
                        rendererSupport,
                        rendererTrackGroupArrays,
                        rendererTypes,
                        rendererTrackSupport,
                        unmappedGroups);
        // result.second is cast to both GroupSelection[] and ActiveSelection[], and result.first
        // to RendererSettings[], so the arrays the subclass returns must allow those casts.
        Pair result =
                createTrackSelections(mappingInfo, rendererTrackSupport, rendererTypes, periodId, timeline);
        TrackSummary trackInfo = buildMappedTrackInfo((GroupSelection[]) result.second, mappingInfo);
        return new StateSnapshot((RendererSettings[]) result.first, (ActiveSelection[]) result.second, trackInfo, mappingInfo);

    }

    /**
     * The subclass returns per-source configurations and selections. The selection array is
     * indexed by source in buildMappedTrackInfo, so it needs at least one entry per source.
     */
    public abstract Pair<RendererConfiguration[], ExoTrackSelection[]> createTrackSelections(
            MappingInfo mappingInfo,
            int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports,
            MediaSource.MediaPeriodId periodId,
            Timeline timeline);
}
