/*
 * Maps Difficulty to and from its integer threshold in JSON. Reading scans Difficulty.values() in
 * declaration order and returns the first constant whose getThreshold() equals the number, or null
 * when none matches.
 */
package pelsanor.connect.web.history.internal;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.Difficulty;

public final class IntensityAdapter {

	public static final IntensityAdapter instance = new IntensityAdapter();

	@FromJson
	public final Difficulty fromJson(int value) {
		for (Difficulty intensity : Difficulty.values()) {
			if (value == intensity.getThreshold()) {
				return intensity;
			}
		}
		return null;
	}

	@ToJson
	public final int toJson(Difficulty intensity) {
		Intrinsics.checkNotNullParameter(intensity, "intensity");
		return intensity.getThreshold();
	}
}
