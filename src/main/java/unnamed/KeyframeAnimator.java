/*
 * Base keyframe animation whose keyframe value type and output type are the same T.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimator<T> extends BaseKeyframeAnimation<T, T> {

	public KeyframeAnimator(List<? extends Keyframe<T>> keyframes) {
		super(keyframes);
	}
}
