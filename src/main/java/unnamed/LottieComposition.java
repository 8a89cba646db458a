/*
 * Holds one animation's data: bounds, start and end frame, frame rate, layers, precomposed layers,
 * images, fonts, characters and markers, all assigned together by init. Getters read those fields
 * directly, so init must run before any getter that dereferences a collection. Separately it keeps
 * warnings, a usage count adjusted by callers, and two independent performance switches.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * A set, so a warning repeated through addWarning is logged each time but stored once.
     */
    public final HashSet<String> warnings = new HashSet();
    public Map<String, ThumbnailItem> imageAssets;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public androidx.collection.d<FontCharacter> characters;
    public androidx.collection.b<Layer> layerMap;
    public List<Layer> layers;
    public Rect bounds;
    public float endFrame;
    public float frameRate;
    public Map<String, List<Layer>> precomposedLayers;
    public float startFrame;
    public int usageCount = 0;
    public boolean performanceTrackingEnabled = false;

    public void addWarning(String str) {
        LottieLogger.warning(str);
        warnings.add(str);
    }

    public Rect getBounds() {
        return bounds;
    }

    public androidx.collection.d<FontCharacter> getCharacters() {
        return characters;
    }

    // Duration in milliseconds, truncated to whole milliseconds.
    public float getDuration() {
        // Frame span divided by frame rate gives seconds, and times 1000 gives milliseconds; e.g.
        // 100 frames at 30 fps gives 3333.33, which the cast turns into 3333. A zero frame rate
        // makes the quotient infinite or NaN, which the cast turns into Long.MAX_VALUE or 0.
        return (long) ((getDurationFrames() / frameRate) * 1000.0f);
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    /**
     * Maps a progress value onto the frame range by passing startFrame, endFrame and f to
     * MathUtils.lerp.
     */
    public float lerpFrame(float f) {
        return MathUtils.lerp(startFrame, endFrame, f);
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Map<String, ThumbnailItem> getImages() {
        return imageAssets;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    /**
     * Linear scan returning the first marker in list order whose matchesName accepts the name, or
     * null when none does.
     */
    public Marker getMarker(String str) {
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markers.get(i);
            if (marker.matchesName(str)) {
                return marker;
            }
        }
        return null;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    public List<Layer> getPrecomposedLayers(String str) {
        return precomposedLayers.get(str);
    }

    public float getStartFrame() {
        return startFrame;
    }

    public boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    /**
     * Adds i to the counter without bounds, so a negative argument lowers it.
     */
    public void addUsage(int i) {
        usageCount += i;
    }

    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, androidx.collection.b<Layer> layerMap, Map<String, List<Layer>> precomposedLayers, Map<String, ThumbnailItem> images, androidx.collection.d<FontCharacter> characters, Map<String, Font> fonts, List<Marker> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomposedLayers = precomposedLayers;
        imageAssets = images;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }

    /**
     * Looks up by long id in layerMap, which is filled only through init.
     */
    public Layer getLayer(long j) {
        return layerMap.k(j);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            stringBuilder.append(layer.toString("\t"));
        }
        return stringBuilder.toString();
    }

    /**
     * Only stores the flag; the tracker's own state changes through setPerformanceTrackerEnabled
     * below, so the two settings are independent.
     */
    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTrackingEnabled = enabled;
    }

    public void setPerformanceTrackerEnabled(boolean z) {
        performanceTracker.setEnabled(z);
    }
}
