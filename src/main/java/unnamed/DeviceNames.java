/*
 * Makes DeviceName values from fixed text or from a function of the resources.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeviceNames {

    /**
     * Null text fails at once with NullPointerException; the returned name ignores the resources
     * and gives the same text on every call.
     */
    public static final DeviceName fromString(String stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");

        // Neither anonymous name overrides equals, so two names made from the same text are not
        // equal, and DeviceInfo and DeviceScanResult compare their names that way.
        return new DeviceName() {
            @Override
            public String resolve(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");
                return stringValue;


            }

            @Override
            public String resolveDefault(Resources resources) {
                return DeviceName.DefaultImpls.resolveDefault(this, resources);
            }
        };
    }

    public static final DeviceName fromLambda(final Function1<? super Resources, String> stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");

        return new DeviceName() {
            @Override
            public String resolve(Resources resources) {
                Intrinsics.checkNotNullParameter(resources, "resources");

                // Runs the function on each call, so the text can differ with the resources passed
                // in.
                return stringValue.invoke(resources);

            }

            @Override
            public String resolveDefault(Resources resources) {
                return DeviceName.DefaultImpls.resolveDefault(this, resources);
            }

        };
    }
}
