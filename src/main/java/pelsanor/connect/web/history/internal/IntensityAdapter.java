package pelsanor.connect.web.history.internal;

import unnamed.FromJsonMarker;
import unnamed.Intrinsics;
import unnamed.MethodMarker;

import pelsanor.connect.Difficulty;

public final class IntensityAdapter {

	public static final IntensityAdapter instance = new IntensityAdapter();

	@FromJsonMarker
	public final Difficulty fromJson(int value) {
		// Scans in declaration order and returns the first Difficulty whose threshold equals
		// value; an unmatched value gives null.
		for (Difficulty intensity : Difficulty.values()) {
			if (value == intensity.getThreshold()) {
				return intensity;
			}
		}
		return null;
	}

	@MethodMarker
	public final int toJson(Difficulty intensity) {
		Intrinsics.checkNotNullParameter(intensity, "intensity");
		return intensity.getThreshold();
	}
}
