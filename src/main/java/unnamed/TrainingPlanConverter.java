/*
 * Converts a web-API TrainingPlan into the app's TrainingPlan2. Blocks become IntervalWorkoutBlock
 * lists, and events become AnchoredEvent lists. Events are dispatched on their type, then on their
 * key, then on their anchor and offset type. An unrecognised value at any of these steps is
 * reported through LogFacade.logAssert, and that event is dropped rather than failing the plan. An
 * unknown part subclass throws instead, so the whole conversion fails.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.api.training.enrollments.TrainingPlan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class TrainingPlanConverter {
    /**
     * Stateless singleton; internal helper calls also go through INSTANCE.
     */
    public static final TrainingPlanConverter INSTANCE = new TrainingPlanConverter();

    /**
     * index is the display slot that convertEvents takes from the event type data_field_0 to
     * data_field_7. Example: key "heart_rate", type "data_field_3", anchoredTo "start" and offset
     * type "time_seconds" give a DataFieldEvent with index 3, type HeartRate and a StartOffset.
     */
    public final AnchoredEvent.DataFieldEvent convertDataField(TrainingPlan.Event event, int index) {
        AnchoredEvent.DataFieldEvent.DataType variable;
        String key = event.getKey();
        // A Java switch on a null String throws NullPointerException, so a null key is not logged
        // like an unknown one.
        switch (key) {
            case "elapsed_time":
                variable = AnchoredEvent.DataFieldEvent.DataType.ElapsedTime;
                break;
            case "speed_mps":
                variable = AnchoredEvent.DataFieldEvent.DataType.SpeedMetersPerSecond;
                break;
            case "target_stroke_rate":
                variable = AnchoredEvent.DataFieldEvent.DataType.StrokeRateTarget;
                break;
            case "traveled_distance":
                variable = AnchoredEvent.DataFieldEvent.DataType.TraveledDistance;
                break;
            case "split_500m":
                variable = AnchoredEvent.DataFieldEvent.DataType.Split500m;
                break;
            case "stroke_count":
                variable = AnchoredEvent.DataFieldEvent.DataType.StrokeCount;
                break;
            case "calories":
                variable = AnchoredEvent.DataFieldEvent.DataType.Calories;
                break;
            case "power_watts":
                variable = AnchoredEvent.DataFieldEvent.DataType.Power;
                break;
            case "heart_rate":
                variable = AnchoredEvent.DataFieldEvent.DataType.HeartRate;
                break;
            case "stroke_rate":
                variable = AnchoredEvent.DataFieldEvent.DataType.StrokeRate;
                break;
            default:
                // Returning null makes convertEvents skip this event.
                LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown DataFieldEvent key ", event.getKey()));
                return null;
        }
        int partNumber = event.getPartNumber();
        AnchorPoint anchorPoint = convertAnchor(event);
        // An unsupported anchor drops the whole event, even when the key was recognised.
        if (anchorPoint == null) {
            return null;
        }
        return new AnchoredEvent.DataFieldEvent(index, variable, partNumber, anchorPoint);
    }

    public final AnchorPoint convertEndAnchor(TrainingPlan.Event event) {
        // Only the "time_seconds" offset type is handled. Its value goes through
        // DurationExtensions.seconds and becomes an offset counted from the end. Any other type is
        // logged and yields null.
        if (Intrinsics.areEqual(event.getOffsetType(), "time_seconds")) {
            Duration offset = DurationExtensions.seconds(event.getOffsetValue());
            // Throws if the helper returns null, so the AnchorPoint never wraps a missing
            // Duration.
            Intrinsics.checkNotNullExpressionValue(offset, "event.offsetValue.seconds");
            return new AnchorPoint.EndOffset(offset);
        }
        LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown anchor offset type :", event.getOffsetType()));
        return null;
    }

    public final AnchorPoint convertStartAnchor(TrainingPlan.Event event) {
        // Mirrors convertEndAnchor, but the offset is counted from the start.
        if (Intrinsics.areEqual(event.getOffsetType(), "time_seconds")) {
            Duration offset = DurationExtensions.seconds(event.getOffsetValue());
            Intrinsics.checkNotNullExpressionValue(offset, "event.offsetValue.seconds");
            return new AnchorPoint.StartOffset(offset);
        }
        LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown anchor offset type :", event.getOffsetType()));
        return null;
    }

    public final AnchoredEvent.TargetEvent convertTargetEvent(TrainingPlan.Event event) {
        AnchorPoint anchorPoint;
        // Only the "stroke_rate" key is a supported target; other keys are logged and the event is
        // dropped.
        if (!Intrinsics.areEqual(event.getKey(), "stroke_rate")) {
            LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown target event type : ", event.getKey()));
            return null;
        }
        AnchoredEvent.TargetEvent.Target t = AnchoredEvent.TargetEvent.Target.StrokeRate;
        String value = event.getValue();
        // A missing or non-numeric value gives a null target, and the event is still kept. "22"
        // gives 22.0, while "fast" gives null.
        Double targetValue = value == null ? null : StringsKt.toDoubleOrNull(value);
        int partNumber = event.getPartNumber();
        AnchorPoint convertAnchor = convertAnchor(event);
        if (convertAnchor == null) {
            anchorPoint = null;
        } else {
            anchorPoint = convertAnchor;
        }
        // Only a failed anchor conversion drops a target event.
        if (anchorPoint == null) {
            return null;
        }
        return new AnchoredEvent.TargetEvent(t, targetValue, partNumber, anchorPoint);
    }

    public final IntervalWorkoutBlock.Part convertPart(TrainingPlan.Part part) {
        // Handles four part subclasses. Durations are built from milliseconds, and distances come
        // from DistanceKt.getMeters. OffErgPart also carries its instruction text.
        if (part instanceof TrainingPlan.Part.DurationPart) {
            Duration duration = DurationExtensions.milliseconds(((TrainingPlan.Part.DurationPart) part).getDurationMilliseconds());
            Intrinsics.checkNotNullExpressionValue(duration, "part.durationMilliseconds.milliseconds");
            return new IntervalWorkoutBlock.Part.DurationPart(duration);
        } else if (part instanceof TrainingPlan.Part.DistancePart) {
            Distance distance = DistanceKt.getMeters(((TrainingPlan.Part.DistancePart) part).getDistanceMeters());
            return new IntervalWorkoutBlock.Part.DistancePart(distance);
        } else {
            if (part instanceof TrainingPlan.Part.RestPart) {
                Duration restDuration = DurationExtensions.milliseconds(((TrainingPlan.Part.RestPart) part).getRestMilliseconds());
                Intrinsics.checkNotNullExpressionValue(restDuration, "part.restMilliseconds.milliseconds");
                return new IntervalWorkoutBlock.Part.RestPart(restDuration);
            } else if (part instanceof TrainingPlan.Part.OffErgPart) {
                TrainingPlan.Part.OffErgPart offErgPart = (TrainingPlan.Part.OffErgPart) part;
                Duration offErgDuration = DurationExtensions.milliseconds(offErgPart.getDurationMilliseconds());
                Intrinsics.checkNotNullExpressionValue(offErgDuration, "part.durationMilliseconds.milliseconds");
                return new IntervalWorkoutBlock.Part.OffErgPart(offErgDuration, offErgPart.getInstructionText());
            } else {
                // Any other subclass throws NoWhenBranchMatchedException, which escapes through
                // convertBlocks and convertPlan instead of being skipped.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final TrainingPlan2 convertPlan(TrainingPlan trainingPlan) {
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        // Id, title and description are passed through unchanged. Blocks and events are converted,
        // and dropped events make the event list shorter than the source.
        return new TrainingPlan2(trainingPlan.getId(), trainingPlan.getTitle(), trainingPlan.getDescription(), convertBlocks(trainingPlan.getBlocks()), convertEvents(trainingPlan.getEvents()));
    }

    public final TrainingProgramElement3 convertPlanWithId(TrainingProgramElementId elementId, TrainingPlan trainingPlan) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        // Pairs the given element id with the converted plan; both arguments must be non-null.
        return new TrainingProgramElement3(elementId, convertPlan(trainingPlan));
    }

    public final AnchoredEvent.MainVisualisationEvent convertMainVisualisation(TrainingPlan.Event event) {
        AnchoredEvent.MainVisualisationEvent.Visualisation mainVisualisation;
        String key = event.getKey();
        // Six visualisation keys are recognised; for example "metronome" maps to Metronome. Any
        // other key is logged and the event is dropped.
        switch (key) {
            case "graph_heart_rate":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.GraphHeartRate;
                break;
            case "metronome":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.Metronome;
                break;
            case "graph_stroke_rate":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.GraphStrokeRate;
                break;
            case "dial":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.Dial;
                break;
            case "heart_rate_zones":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.HeartRateZones;
                break;
            case "graph_speed":
                mainVisualisation = AnchoredEvent.MainVisualisationEvent.Visualisation.GraphSpeed;
                break;
            default:
                LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown main visualisation event type : ", event.getKey()));
                return null;
        }
        int partNumber = event.getPartNumber();
        AnchorPoint anchorPoint = convertAnchor(event);
        // As with data fields, a bad anchor drops the event even when its key is valid.
        if (anchorPoint == null) {
            return null;
        }
        return new AnchoredEvent.MainVisualisationEvent(mainVisualisation, partNumber, anchorPoint);
    }

    public final AnchorPoint convertAnchor(TrainingPlan.Event event) {
        String anchoredTo = event.getAnchoredTo();
        // Intrinsics.areEqual is null-safe, so a null anchoredTo reaches the logging branch and
        // yields null instead of throwing.
        if (Intrinsics.areEqual(anchoredTo, "start")) {
            return convertStartAnchor(event);
        }
        if (Intrinsics.areEqual(anchoredTo, "end")) {
            return convertEndAnchor(event);
        }
        LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown anchor point :", event.getAnchoredTo()));
        return null;
    }

    public final List<IntervalWorkoutBlock> convertBlocks(List<TrainingPlan.Block> blocks) {
        // collectionSizeOrDefault presizes the list to the source size. Block order, repeat counts
        // and part order are kept as given.
        List<IntervalWorkoutBlock> convertedBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blocks, 10));
        for (TrainingPlan.Block block : blocks) {
            int repeats = block.getRepeats();
            List<TrainingPlan.Part> parts = block.getParts();
            List<IntervalWorkoutBlock.Part> convertedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (TrainingPlan.Part part : parts) {
                // An unknown part type throws here, which aborts the whole block list.
                convertedParts.add(INSTANCE.convertPart(part));
            }
            convertedBlocks.add(new IntervalWorkoutBlock(repeats, convertedParts));
        }
        return convertedBlocks;
    }

    /**
     * Output keeps the source order of the events that convert; an event whose converter returns
     * null is left out.
     */
    public final List<AnchoredEvent> convertEvents(List<TrainingPlan.Event> events) {
        AnchoredEvent anchoredEvent;
        List<AnchoredEvent> collector = new ArrayList<>();
        Iterator<TrainingPlan.Event> it = events.iterator();
        while (it.hasNext()) {
            TrainingPlan.Event event = it.next();
            String type = event.getType();
            // Like the key switches, a null type throws NullPointerException here.
            switch (type) {
                // The digit in data_field_N becomes the slot index, from 0 to 7.
                case "data_field_0":
                    anchoredEvent = INSTANCE.convertDataField(event, 0);
                    break;
                case "data_field_1":
                    anchoredEvent = INSTANCE.convertDataField(event, 1);
                    break;
                case "data_field_2":
                    anchoredEvent = INSTANCE.convertDataField(event, 2);
                    break;
                case "data_field_3":
                    anchoredEvent = INSTANCE.convertDataField(event, 3);
                    break;
                case "data_field_4":
                    anchoredEvent = INSTANCE.convertDataField(event, 4);
                    break;
                case "data_field_5":
                    anchoredEvent = INSTANCE.convertDataField(event, 5);
                    break;
                case "data_field_6":
                    anchoredEvent = INSTANCE.convertDataField(event, 6);
                    break;
                case "data_field_7":
                    anchoredEvent = INSTANCE.convertDataField(event, 7);
                    break;
                case "main_visualisation":
                    anchoredEvent = INSTANCE.convertMainVisualisation(event);
                    break;
                case "instruction": {
                    int partNumber = event.getPartNumber();
                    String value = event.getValue();
                    // An instruction without text is dropped without any log entry, unlike unknown
                    // types and anchors.
                    if (value == null) {
                        anchoredEvent = null;
                        break;
                    }
                    AnchorPoint anchorPoint = INSTANCE.convertAnchor(event);
                    if (anchorPoint == null) {
                        anchoredEvent = null;
                        break;
                    }
                    // The instruction text becomes the message body at the event's part and
                    // anchor.
                    anchoredEvent = new AnchoredEvent.MessageEvent(value, partNumber, anchorPoint);
                    break;
                }
                case "target":
                    anchoredEvent = INSTANCE.convertTargetEvent(event);
                    break;
                default:
                    // Unknown event types are logged and skipped; the rest of the list is still
                    // converted.
                    LogFacade.logAssert("TrainingPlanConverter", Intrinsics.stringPlus("Unknown training plan event type :", event.getType()));
                    anchoredEvent = null;
                    break;
            }
            if (anchoredEvent != null) {
                collector.add(anchoredEvent);
            }
        }
        return collector;
    }
}
